/*
 * Declares the Retrofit service for the app's backend. Each method is a suspend function that
 * Retrofit turns into one HTTP request, built against the base URL of the Retrofit instance that
 * creates this interface. Most calls return a BaseResponse envelope holding either a single model,
 * a plain List or a PageResult page. Paging methods take page and size query values with defaults,
 * so callers can omit them. The methods keep no shared state and need no call order among
 * themselves; downloadFile alone skips the envelope and hands back the raw body.
 */
package app.api

import com.app.skit.data.models.ActorDetailsModel
import com.app.skit.data.models.ActorModel
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.AdsModel
import com.app.skit.data.models.CoinRecordModel
import com.app.skit.data.models.IncomeBalanceModel
import com.app.skit.data.models.IncomeRecordModel
import com.app.skit.data.models.LoginModel
import com.app.skit.data.models.PayConfigModel
import com.app.skit.data.models.PayRsp
import com.app.skit.data.models.SearchData
import com.app.skit.data.models.SearchKeywordModel
import com.app.skit.data.models.SignData
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.UpgradeModel
import com.app.skit.data.models.UserModel
import com.app.skit.data.models.VerAuditStatusModel
import com.app.skit.data.models.VipConfigModel
import com.app.skit.data.models.WelfareBannerModel
import com.app.skit.data.models.WelfareRecommendModel
import com.app.skit.data.models.WithdrawConfigModel
import com.app.skit.data.models.base.BaseResponse
import com.app.skit.data.models.base.PageResult
import com.app.skit.data.models.body.AcceptTaskBody
import com.app.skit.data.models.body.BehaviourReq
import com.app.skit.data.models.body.BindInviteCodeReq
import com.app.skit.data.models.body.BindMobileReq
import com.app.skit.data.models.body.BindWechatReq
import com.app.skit.data.models.body.CompleteTaskBody
import com.app.skit.data.models.body.InstallReq
import com.app.skit.data.models.body.NotifyUcReq
import com.app.skit.data.models.body.PageViewReq
import com.app.skit.data.models.body.PhoneLoginReq
import com.app.skit.data.models.body.ReceiveAwardReq
import com.app.skit.data.models.body.SaveWatchAdsReq
import com.app.skit.data.models.body.SaveWatchSkitReq
import com.app.skit.data.models.body.SaveWxShareReq
import com.app.skit.data.models.body.TheaterFeedbackBody
import com.app.skit.data.models.body.UpAdDataReq
import com.app.skit.data.models.body.UploadLogReq
import com.app.skit.data.models.body.WechatLoginReq
import com.app.skit.data.models.body.WechatPayReq
import com.app.skit.data.models.body.WithdrawReq
import com.app.skit.modules.classify.models.ClassifyIndexModel
import com.app.skit.modules.classify.models.ClassifyModel
import com.app.skit.modules.mine.models.VipRightsModel
import com.app.skit.modules.mine.models.WithdrawRecordModel
import com.app.skit.modules.theater.models.TheaterContentResult
import com.app.skit.modules.theater.models.TheaterTabModel

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import okhttp3.ResponseBody

/**
 * Kotlin fills in default arguments at the call site, so Retrofit gets a concrete value for every
 * defaulted parameter and writes it into the query string. Only a nullable query value passed as
 * null is dropped from the URL. Because these are suspend functions returning a body type, a
 * non-2xx status throws HttpException and a network failure throws IOException; server-side
 * business errors arrive inside BaseResponse instead.
 */
interface  SkitApi{

    /**
     * Takes no parameters, so the request is always the bare path; the choice of ads is left to
     * the server.
     */
    @GET("/api/advertiseConfig/list")
    suspend fun getAdvertiseList(
    ): BaseResponse<AdsModel>

    @GET("/api/advertiseConfig/startScreenList")
    suspend fun getStartScreenAds(
    ): BaseResponse<AdsModel>

    /**
     * type has no default, so every caller must choose which ad configuration to ask for.
     */
    @GET("/api/advertiseConfig/getAdvertiseInfo")
    suspend fun getAdvertiseInfo(
        @Query("type") type: Int
    ): BaseResponse<AdsModel>

    /**
     * Shares its endpoint with adsVideoList, differing only in the default type: 1 here, 0 there.
     * Passing type explicitly makes the two methods send identical requests.
     */
    @GET("/api/advertiseConfig/getSelfAdvertiseInfo")
    suspend fun getAllSelfVideoAdPool(
        @Query("type") type: Int = 1
    ): BaseResponse<AdsModel>

    @GET("/api/advertiseConfig/getSelfAdvertiseInfo")
    suspend fun adsVideoList(
        @Query("type") type: Int = 0
    ): BaseResponse<AdsModel>

    /**
     * A first call like theaterContentList(5) sends id=5&page=1&size=12.
     */
    @GET("/api/theater/theaterTypeSketchList")
    suspend fun theaterContentList(
        @Query("id") id: Long,
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 12
    ): BaseResponse<TheaterContentResult>

    /**
     * The default size of 1000 asks for the tabs as one large page, and the result is a plain List
     * rather than a PageResult.
     */
    @GET("/api/theater/listChoose2")
    suspend fun theaterTabList(
        @Query("type") type: Int = 2,
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 1000
    ): BaseResponse<List<TheaterTabModel>>

    /**
     * type is required, while page and size default to the same 1 and 12 as theaterContentList,
     * and both return TheaterContentResult.
     */
    @GET("/api/theater/hotAndNewestList")
    suspend fun getHotAndNewList(
        @Query("type") type: Int,
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 12
    ): BaseResponse<TheaterContentResult>

    @GET("/api/sketchInfo/detail")
    suspend fun getSketchDetail(
        @Query("id")id: Long
    ): BaseResponse<SketchModel>

    /**
     * Unlike getSketchDetail, this returns a PageResult, so callers page through the
     * recommendations with page while keeping the same id.
     */
    @GET("/api/sketchInfo/detail/more")
    suspend fun videoDetailsRecommend(
        @Query("id")id: Long,
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 10
    ): BaseResponse<PageResult<SketchModel>>

    @GET("/api/sketchInfo/watchLatest")
    suspend fun getLatestSketch(
        @Query("id")id: Long
    ): BaseResponse<SketchModel>

    @GET("/api/theater/list")
    suspend fun theaterList(
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 10
    )

    @GET("/api/welfare/index")
    suspend fun getWelfareIndex(
    ): BaseResponse<SignData>

    /**
     * Recording a sign-in is sent as a GET with no parameters, so the server can only tell users
     * apart by whatever credentials the client attaches to the request.
     */
    @GET("/api/userSign/add")
    suspend fun addUserSign(
    ): BaseResponse<Any>

    @GET("/api/welfare/tasks")
    suspend fun getTaskList(
    ): BaseResponse<List<AdsItem>>

    @GET("/api/advertiseConfig/getWelfareTjAds")
    suspend fun getWelfareTjAds(
    ): BaseResponse<List<AdsItem>>

    @GET("/api/advertiseConfig/getNewWelfareTjAds")
    suspend fun getNewWelfareTjAds(
    ): BaseResponse<WelfareBannerModel>

    @GET("/api/welfare/getWelfRmdUrl")
    suspend fun getWelfareRecommend(
    ): BaseResponse<WelfareRecommendModel>

    /**
     * source defaults to 0, so getVerAuditStatus() sends source=0.
     */
    @GET("/api/open/getVerAuditStatus")
    suspend fun getVerAuditStatus(
       @Query("source") source: Int = 0
    ): BaseResponse<VerAuditStatusModel>

    @GET("/api/welfare/getActivityVideo")
    suspend fun getActivityVideo(
        @Query("type") type: Int = 1
    ): BaseResponse<List<AdsItem>>

    @POST("/api/welfare/receiveAward")
    suspend fun receiveAward(
        @Body req: ReceiveAwardReq
    ): BaseResponse<Any>

    @POST("/api/public/user/history/watch")
    suspend fun saveWatchSkit(
        @Body req: SaveWatchSkitReq
    ): BaseResponse<Any>

    @GET("/api/historyWatch/list")
    suspend fun videoHistoryList(
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 10
    ): BaseResponse<PageResult<SketchModel>>

    /**
     * ids is a List, so Retrofit repeats the key once per element: listOf(3L, 7L) becomes
     * ids=3&ids=7. An empty list adds no ids parameter at all.
     */
    @GET("/api/historyWatch/delete")
    suspend fun deleteWatchList(
        @Query("ids") ids: List<Long>,
    ): BaseResponse<Any>

    /**
     * config defaults to "welfare_module", and the answer is a bare Boolean inside the envelope.
     */
    @GET("/api/public/config")
    suspend fun getPublicConfig(
        @Query("config") config: String = "welfare_module"
    ): BaseResponse<Boolean>

    /**
     * Overloads the method below on the same path. This form adds a sketchId query value, while
     * the other sends only page and size.
     */
    @GET("/api/recommend/list")
    suspend fun recommendList(
        @Query("sketchId") sketchId: Int,
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 10
    ): BaseResponse<PageResult<SketchModel>>

    @GET("/api/recommend/list")
    suspend fun recommendList(
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 10
    ): BaseResponse<PageResult<SketchModel>>

    @GET("/api/collect/list")
    suspend fun collectList(
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 10
    ): BaseResponse<PageResult<SketchModel>>

    /**
     * Hits the same addOrRemove endpoint as likeVideo and deleteCollectedVideo with the same
     * default type 0. The three send identical requests unless the caller passes a different type.
     */
    @GET("/api/collect/addOrRemove")
    suspend fun deleteLikeVideo(
        @Query("ids") ids: List<Long>,
        @Query("type") type:Int = 0,
    ): BaseResponse<Any>

    /**
     * Uses the same /api/theater/list path as theaterList, adding a name query value that is sent
     * even at its default.
     */
    @GET("/api/theater/list")
    suspend fun searchTheater(
        @Query("page") page: Int = 1,
        @Query("name") name: String = "",
        @Query("size") pageSize: Int = 10
    ): BaseResponse<PageResult<SketchModel>>

    @GET("/api/v2/search/hint")
    suspend fun getSearchList(
    ): BaseResponse<List<String>>

    /**
     * Shares its path with watchMoreList but sends no page or size and is declared to return a
     * plain List, not a PageResult.
     */
    @GET("/api/v2/search/watchMorePageList")
    suspend fun getWatchMoreList(
    ): BaseResponse<List<SketchModel>>

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's own path.
     * Leading-slash paths replace that path from the host root.
     */
    @GET("api/collect/pageWatchList")
    suspend fun dramaList(
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 10
    ): BaseResponse<PageResult<SketchModel>>

    /**
     * size defaults to 1000, so one call returns the whole keyword page for the given name.
     */
    @GET("/api/theater/v2/listSearch")
    suspend fun keywordList(
        @Query("page") page: Int = 1,
        @Query("name") name: String = "",
        @Query("size") pageSize: Int = 1000
    ): BaseResponse<PageResult<SearchKeywordModel>>

    @POST("/api/theater/feedback")
    suspend fun setFeedbackSubmit(
        @Body req: TheaterFeedbackBody
    ): BaseResponse<Any>

    /**
     * type defaults to the string "THEME" and size to 1000, so classifyList() fetches that
     * classification type in one page.
     */
    @GET("/api/classification/list")
    suspend fun classifyList(
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 1000,
        @Query("type") type: String = "THEME"
    ): BaseResponse<PageResult<ClassifyModel>>

    /**
     * Although it takes page and size, the result is declared as a plain List, so no paging
     * metadata reaches the caller.
     */
    @GET("/api/classification/index/type")
    suspend fun classifyIndexList(
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 10,
        @Query("type") type: String = ""
    ): BaseResponse<List<ClassifyIndexModel>>

    @GET("/api/user/info")
    suspend fun getUserInfo(
    ): BaseResponse<UserModel>

    @GET("/api/invitations/link")
    suspend fun getInviteToken(
    ): BaseResponse<String>

    @GET("/api/invitations/record-income")
    suspend fun getInviteRecordIncome(
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 10
    ): BaseResponse<PageResult<IncomeRecordModel>>

    @GET("/api/invitations/record")
    suspend fun getInviteRecord(
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 10
    ): BaseResponse<PageResult<IncomeRecordModel>>

    @GET("/api/invitations/head-count")
    suspend fun getInviteCount(
    ): BaseResponse<String>

    @GET("/api/recharge/vipConfigs")
    suspend fun getVipConfig(
    ): BaseResponse<List<VipConfigModel>>

    @GET("/api/withdraw/configs")
    suspend fun getWithdChargeConfig(
    ): BaseResponse<List<PayConfigModel>>

    @GET("/api/withdraw/v2/configs")
    suspend fun getV2WithdChargeConfig(
    ): BaseResponse<List<WithdrawConfigModel>>

    @FormUrlEncoded
    @POST("/api/user/doLogin")
    suspend fun login(
        @Field("username") username: String = "demo_user",
        @Field("password") password: String = "YOUR_PASSWORD"
    ): BaseResponse<Any>

    @POST("/api/user/bindCode")
    suspend fun bindCode(
        @Body req: BindInviteCodeReq
    ): BaseResponse<Any>

    /**
     * uid defaults to 0 and is always sent; coinRecordList below uses the same three parameters
     * and the same CoinRecordModel page type.
     */
    @GET("/api/userCash/list")
    suspend fun cashRecordList(
        @Query("uid") uid: Int = 0,
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 10
    ): BaseResponse<PageResult<CoinRecordModel>>

    @GET("/api/goldRecord/list")
    suspend fun coinRecordList(
        @Query("uid") uid: Int = 0,
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 10
    ): BaseResponse<PageResult<CoinRecordModel>>

    @GET("/api/actors")
    suspend fun getActors(
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 10
    ): BaseResponse<PageResult<ActorModel>>

    /**
     * actorId is URL-encoded and substituted into {actorId}, so getActorDetails(9) requests
     * api/actors/detail/9?page=1&size=12. There is no leading slash, so this path also resolves
     * under the base URL path.
     */
    @GET("api/actors/detail/{actorId}")
    suspend fun getActorDetails(
        @Path("actorId") actorId: Int = 1,
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 12
    ): BaseResponse<ActorDetailsModel>

    /**
     * Reporting an install returns an UpgradeModel, the same type validAppVersion returns.
     */
    @POST("/api/user/install")
    suspend fun appInstall(
        @Body req: InstallReq
    ): BaseResponse<UpgradeModel>

    /**
     * Both login methods return LoginModel, so the caller can handle phone and WeChat sign-in
     * results the same way.
     */
    @POST("/api/webUser/phoneLogin")
    suspend fun phoneLogin(
        @Body req: PhoneLoginReq
    ): BaseResponse<LoginModel>

    @POST("/api/webUser/wechatLogin")
    suspend fun wechatLogin(
        @Body req: WechatLoginReq
    ): BaseResponse<LoginModel>

    /**
     * A POST with no body and no parameters; the server sees only the request itself.
     */
    @POST("/api/webUser/logOut")
    suspend fun logout(
    ): BaseResponse<Any>

    @POST("/api/public/sketch/page-views")
    suspend fun uploadPageViews(
        @Body req: PageViewReq
    ): BaseResponse<Any>

    /**
     * Both packageName and version are required and are sent as plain query strings.
     */
    @GET("/api/index/validAppVersion")
    suspend fun validAppVersion(
        @Query("packageName") packageName: String,
        @Query("version") version: String
    ): BaseResponse<UpgradeModel>

    @GET("/api/index/notifications")
    suspend fun appNotification(
    ): BaseResponse<Boolean>

    @POST("/api/open/uploadLog")
    suspend fun uploadLog(
        @Body req: UploadLogReq
    ): BaseResponse<Any>

    /**
     * Relative path without a leading slash, resolved under the base URL path like dramaList.
     */
    @POST("api/device-behaviour/create")
    suspend fun createDeviceBehaviour(
        @Body req: BehaviourReq
    ): BaseResponse<Any>

    /**
     * Returns a bare Boolean in the envelope rather than Any.
     */
    @POST("/api/advertise/adSb")
    suspend fun uploadAdData(
        @Body req: UpAdDataReq
    ): BaseResponse<Boolean>

    /**
     * Null query values are left out of the URL, so getUcSbInfo() sends only source=2&type=1.
     * Passing uid = 4 adds uid=4.
     */
    @GET("/api/open/sb/getUcSbInfo")
    suspend fun getUcSbInfo(
        @Query("channel") channel: String? = null,
        @Query("deviceCode") deviceCode: String? = null,
        @Query("source") source: Int = 2,
        @Query("type") type: Int = 1,
        @Query("uid") uid: Int? = null
    ): BaseResponse<Boolean>

    @POST("/api/open/sb/notify")
    suspend fun postUcNotify(
        @Body req: NotifyUcReq
    ): BaseResponse<Any>

    /**
     * Sends the code request to the user endpoint; getPhoneCheckCode sends the same mobile value
     * to the withdraw endpoint.
     */
    @GET("/api/user/sendCode")
    suspend fun getUserSendCode(
        @Query("mobile") mobile: String
    ): BaseResponse<Any>

    /**
     * Same request as deleteLikeVideo and deleteCollectedVideo when type is left at 0.
     */
    @GET("/api/collect/addOrRemove")
    suspend fun likeVideo(
        @Query("ids") ids: List<Long>,
        @Query("type")type:Int = 0,
    ): BaseResponse<Any>

    @GET("/api/collect/addOrRemove")
    suspend fun deleteCollectedVideo(
        @Query("ids") ids: List<Long>,
        @Query("type")type:Int = 0,
    ): BaseResponse<Any>

    /**
     * The withdrawal result is a PayRsp, the same type rechargeWechatPay returns.
     */
    @POST("/api/withdraw/withdraw")
    suspend fun requestWithdraw(
        @Body req: WithdrawReq
    ): BaseResponse<PayRsp>

    /**
     * amount is sent under the key money using Double's string form, so 5.0 becomes money=5.0.
     */
    @GET("/api/withdrawRecord/add")
    suspend fun addWithdrawRecord(
        @Query("money") amount: Double
    ): BaseResponse<Any>

    @POST("/api/recharge/wechatPay")
    suspend fun rechargeWechatPay(
        @Body req: WechatPayReq
    ): BaseResponse<PayRsp>

    @GET("/api/user-wallet-logs/income-balance")
    suspend fun getIncomeBalance(
    ): BaseResponse<IncomeBalanceModel>

    /**
     * page and size default to 1 and 10; the rows share IncomeRecordModel with the invitation
     * income lists.
     */
    @GET("/api/user-wallet-logs/income-balance/details")
    suspend fun getIncomeBalanceDetails(
        @Query("page")page:Int=1,
        @Query("size")pageSize:Int=10
    ): BaseResponse<PageResult<IncomeRecordModel>>

    /**
     * Withdraw history is paged like the other lists, defaulting to page 1 of 10.
     */
    @GET("/api/withdraw/records")
    suspend fun withdrawRecordList(
        @Query("page")page:Int = 1,
        @Query("size")pageSize:Int = 10,
    ): BaseResponse<PageResult<WithdrawRecordModel>>

    @GET("/api/VipPrivilege/list")
    suspend fun vipPrivilegeList(
        @Query("page")page:Int = 1,
        @Query("size")pageSize:Int = 10,
    ): BaseResponse<PageResult<VipRightsModel>>

    @GET("/api/withdraw/sendPhoneCode")
    suspend fun getPhoneCheckCode(
        @Query("mobile") mobile: String
    ): BaseResponse<Any>

    /**
     * Binding posts a JSON body, while the code that goes with it comes from getPhoneCheckCode.
     */
    @POST("/api/withdraw/bindPhone")
    suspend fun bindMobile(
        @Body req: BindMobileReq
    ): BaseResponse<Any>

    /**
     * The gold parameter is written under the query key "glod", so gold = 50 and id = 3 send
     * id=3&glod=50.
     */
    @GET("/api/videoDailyWatch/receive")
    suspend fun videoDailyWatchReceive(
        @Query("id") id: Long,
        @Query("glod") gold:Int
    ): BaseResponse<Any>

    @POST("/api/welfare/task/complete")
    suspend fun completeTask(
        @Body req: CompleteTaskBody
    ): BaseResponse<Any>

    @POST("/api/welfare/saveWatchAdData")
    suspend fun saveWatchAdData(
        @Body req: SaveWatchAdsReq
    ): BaseResponse<Any>

    /**
     * category and sketchId have no defaults, so each call must name both.
     */
    @GET("/api/videoDailyWatch/add")
    suspend fun videoDailyWatchAdd(
        @Query("category") category: Int,
        @Query("sketchId") sketchId: Int
    ): BaseResponse<Any>

    /**
     * Unlike the other welfare posts, the envelope carries an Int result.
     */
    @POST("/api/welfare/task/accept")
    suspend fun acceptTask(
        @Body req: AcceptTaskBody
    ): BaseResponse<Int>

    @GET("/api/v2/rank/categoryList")
    suspend fun getVideoCategoryList(
    ): BaseResponse<List<TheaterTabModel>>

    /**
     * No parameters; the server returns a single SearchData value rather than a page.
     */
    @GET("/api/v2/search/getPagedSketchTypeList")
    suspend fun getSearchDataTypeList(
    ): BaseResponse<SearchData>

    /**
     * Same path as rankContentList, but sends only type and lets the server choose page and size.
     */
    @GET("/api/v2/rank/rankList")
    suspend fun skitRankList(
        @Query("type")type:Int = 0
    ): BaseResponse<PageResult<SketchModel>>

    @GET("/api/v2/rank/rankList")
    suspend fun rankContentList(
        @Query("type")type:Int,
        @Query("page")page:Int=1,
        @Query("size")pageSize:Int=10
    ): BaseResponse<PageResult<SketchModel>>

    /**
     * size defaults to 3, so watchMoreList() requests three items per page.
     */
    @GET("/api/v2/search/watchMorePageList")
    suspend fun watchMoreList(
        @Query("page")page:Int=1,
        @Query("size")pageSize:Int=3
    ): BaseResponse<PageResult<SketchModel>>

    // 微信绑定
    @POST("/api/withdraw/bindWechat")
    suspend fun bindWechatAccount(
        @Body req: BindWechatReq
    ): BaseResponse<Any>

    /**
     * Posts the share record as a JSON body and ignores the payload as Any.
     */
    @POST("/api/wxShares/saveWxShare")
    suspend fun saveWxShare(
        @Body req: SaveWxShareReq
    ): BaseResponse<Any>

    @Streaming
    @GET
    suspend fun downloadFile(
        @Url url: String
    ): ResponseBody
}
