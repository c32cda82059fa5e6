/*
 * The API methods are thin adapters: each runs one SkitApi call through call or page and passes
 * the data to its callback, often defaulted to an empty list or text, or reduced to a Boolean. A
 * failure throws before any callback runs. Two results are also stored in LocalDataRepository on
 * the way: the ad configuration and the user. A few methods, such as requestDramaDetail,
 * requestDramaLike and requestInviteLink, return the raw envelope from api without that check. The
 * download methods share dir, mediaFile and save; playlists are parsed by collectM3U8Lines and
 * parseM3U8Lines, and mp4 ads take their own read path.
 */
package com.app.skit.data.repository

import app.api.SkitApi
import app.di.baseUrl
import app.network.ApiException
import app.skit.utils.HexCipherUtils
import app.skit.utils.HttpUtils
import com.app.skit.data.models.*
import com.app.skit.data.models.base.BaseResponse
import com.app.skit.data.models.base.PageResult
import com.app.skit.data.models.body.*
import com.app.skit.modules.classify.models.ClassifyIndexModel
import com.app.skit.modules.classify.models.ClassifyModel
import com.app.skit.modules.mine.models.VipRightsModel
import com.app.skit.modules.mine.models.WithdrawRecordModel
import com.app.skit.modules.theater.models.TheaterContentResult
import com.app.skit.modules.theater.models.TheaterTabModel
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.HttpException
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.StringReader
import kotlin.jvm.internal.Ref

/**
 * The app's access to the server (SkitApi) and to the media it downloads. Each call answers its
 * callback with the envelope's data; an answer with another code than 200, or an HTTP error,
 * throws ApiException(code, message), which the request DSL reports.
 * Media go under the cache dir: a folder per playlist (parentFileName) with its .m3u8 and .ts files.
 */
class DataRepository(private val api: SkitApi, private val localDataRepository: LocalDataRepository) {

    /**
     * The one place that checks answers: an HttpException becomes ApiException with its HTTP
     * status and message, and a body with code 404, say, becomes ApiException(404, msg or empty
     * text). Only code 200 returns data, which may still be null. Other exceptions, such as IO or
     * parsing errors, pass through unchanged.
     */
    private suspend fun <T> call(block: suspend SkitApi.() -> BaseResponse<T>): T? {
        val response = try {
            api.block()
        } catch (e: HttpException) {
            throw ApiException(e.code(), e.message())
        }
        if (response.code != 200) throw ApiException(response.code, response.msg ?: "")
        return response.data
    }

    /**
     * Unwraps a PageResult to its dataList; null data or a null list both give an empty list, and
     * total, page and pages are dropped.
     */
    private suspend fun <T> page(block: suspend SkitApi.() -> BaseResponse<PageResult<T>>): List<T> =
        call(block)?.dataList.orEmpty()

    // ---- ads ----
    suspend fun splashAdsList(onSuccess: (AdsModel?) -> Unit) = onSuccess(call { getStartScreenAds() })

    /** Loads the ad configuration and keeps it for LocalDataRepository.ads. */
    suspend fun adsList(onSuccess: (AdsModel?) -> Unit = {}) =
        onSuccess(call { getAdvertiseList() }?.also { localDataRepository.saveAds(it) })

    /**
     * adTypes defaults to 15 and goes to getAdvertiseInfo unchanged.
     */
    suspend fun adsBannerList(adTypes: Int = 15, onSuccess: (AdsModel?) -> Unit) = onSuccess(call { getAdvertiseInfo(adTypes) })
    suspend fun getAllSelfVideoAdPool(onSuccess: (AdsModel?) -> Unit) = onSuccess(call { getAllSelfVideoAdPool() })
    suspend fun adsVideoList(onSuccess: (AdsModel?) -> Unit) = onSuccess(call { adsVideoList() })

    /** Reports an ad: type 0 click, 1 show. */
    suspend fun advertiseSb(item: AdsItem, type: Int) {
        // Sends only id, postId, channelSource and name along with type; the answer's data is
        // ignored, but a failing code still throws.
        call { uploadAdData(UpAdDataReq(item.id, type, item.postId, item.channelSource, item.name)) }
    }

    suspend fun requestUserData(strategy: String?, positionId: String?, type: Int, id: Int) {
        // Reuses the ad report: type 2 becomes 0 and any other type 1, channelSource is 0 and
        // strategy fills the name field. For example, type 2 with id 7 sends UpAdDataReq(7, 0,
        // positionId, 0, strategy).
        call { uploadAdData(UpAdDataReq(id, if (type == 2) 0 else 1, positionId, 0, strategy)) }
    }

    // ---- catalogue ----
    suspend fun theaterTabList(onSuccess: (List<TheaterTabModel>) -> Unit) = onSuccess(call { theaterTabList() }.orEmpty())
    /**
     * A null answer becomes an empty list.
     */
    suspend fun rankTabList(onSuccess: (List<TheaterTabModel>) -> Unit) = onSuccess(call { getVideoCategoryList() }.orEmpty())
    suspend fun theaterContentList(id: Long, page: Int, onSuccess: (TheaterContentResult?) -> Unit) =
        onSuccess(call { theaterContentList(id, page) })

    suspend fun hotAndNewestList(type: Int, page: Int, onSuccess: (TheaterContentResult?) -> Unit) =
        onSuccess(call { getHotAndNewList(type, page) })

    suspend fun theaterDetails(id: Long, onSuccess: (SketchModel?) -> Unit) = onSuccess(call { getSketchDetail(id) })
    /**
     * videoDetails is the same call as theaterDetails.
     */
    suspend fun videoDetails(id: Long, onSuccess: (SketchModel?) -> Unit) = theaterDetails(id, onSuccess)
    /**
     * Returns the raw envelope without call, so a non-200 code does not throw here and the caller
     * reads code itself.
     */
    suspend fun requestDramaDetail(id: Long) = api.getSketchDetail(id)
    /**
     * Fetches the whole sketch detail only to pass on its weblink, which is null if data or link
     * is missing.
     */
    suspend fun shareEpisodeUrl(id: Long, onSuccess: (String?) -> Unit) = onSuccess(call { getSketchDetail(id) }?.weblink)
    suspend fun watchLatest(id: Long, onSuccess: (SketchModel?) -> Unit) = onSuccess(call { getLatestSketch(id) })
    suspend fun videoDetailsRecommend(id: Long, onSuccess: (List<SketchModel>) -> Unit) = onSuccess(page { videoDetailsRecommend(id) })

    /** The details of a sketch as the last successful answer left them in the HTTP cache, or null. */
    fun cacheTheaterDetails(id: Long): SketchModel? = runCatching {
        // The cache file is named by hashUrl of the full request URL, so the URL is rebuilt
        // against baseUrl in the same form as the detail request.
        val url = baseUrl.toHttpUrl().resolve("/api/sketchInfo/detail?id=$id").toString()
        val file = File(HttpUtils.getHttpCacheDir(Utils.getApp()), HttpUtils.hashUrl(url))
        // The cached body is stored as hex text and is decrypted before any JSON parsing.
        val json = HexCipherUtils.decryptHexString(file.readText(), "key")
        // Only the envelope's data member is parsed into SketchModel; any failure, such as a
        // missing file or bad text, ends in runCatching and gives null.
        Gson().fromJson<SketchModel>(Gson().fromJson(json, JsonObject::class.java).get("data"), CacheTheaterDetailsType().type)
    }.getOrNull()

    /**
     * With a null sketchId the call leaves that parameter out, and only page is passed.
     */
    suspend fun recommendList(page: Int, sketchId: Int? = null, onSuccess: (List<SketchModel>) -> Unit) =
        onSuccess(page { if (sketchId == null) recommendList(page = page) else recommendList(sketchId = sketchId, page = page) })

    suspend fun rankContentList(type: Int, page: Int, onSuccess: (List<SketchModel>) -> Unit) = onSuccess(page { rankContentList(type, page) })
    suspend fun skitRankList(type: Int, onSuccess: (List<SketchModel>) -> Unit) = onSuccess(page { skitRankList(type) })
    suspend fun classifyList(type: String, onSuccess: (List<ClassifyModel>) -> Unit) = onSuccess(page { classifyList(type = type) })
    /**
     * Unlike classifyList, the answer is a plain list, not a page; null becomes an empty list.
     */
    suspend fun classifyIndexList(page: Int, type: String, onSuccess: (List<ClassifyIndexModel>) -> Unit) =
        onSuccess(call { classifyIndexList(page, type = type) }.orEmpty())

    suspend fun getActors(page: Int = 1, onSuccess: (List<ActorModel>) -> Unit) = onSuccess(page { getActors(page) })
    suspend fun getActorDetails(actorId: Int, page: Int, onSuccess: (ActorDetailsModel?) -> Unit) =
        onSuccess(call { getActorDetails(actorId, page) })

    // ---- search ----
    suspend fun searchTheater(page: Int, name: String?, onSuccess: (List<SketchModel>) -> Unit) =
        onSuccess(page { searchTheater(page, name.orEmpty()) })

    /**
     * A null answer becomes an empty list.
     */
    suspend fun searchHintList(onSuccess: (List<String>) -> Unit) = onSuccess(call { getSearchList() }.orEmpty())
    suspend fun watchMoreList(onSuccess: (List<SketchModel>) -> Unit) = onSuccess(call { getWatchMoreList() }.orEmpty())
    /**
     * Unlike page, a null answer or list reaches onSuccess as null.
     */
    suspend fun keywordList(name: String, onSuccess: (List<SearchKeywordModel>?) -> Unit) = onSuccess(call { keywordList(name = name) }?.dataList)
    suspend fun getPagedSketchTypeList(onSuccess: (SearchData?) -> Unit) = onSuccess(call { getSearchDataTypeList() })
    /**
     * onSuccess runs only after call returns; a failing answer throws first. The same holds for
     * each method that ends in let { onSuccess() }.
     */
    suspend fun theaterFeedback(name: String, onSuccess: () -> Unit) = call { setFeedbackSubmit(TheaterFeedbackBody(name)) }.let { onSuccess() }

    // ---- collections, history, telemetry, share ----
    suspend fun collectList(page: Int, onSuccess: (List<SketchModel>) -> Unit) = onSuccess(page { collectList(page) })
    suspend fun dramaList(page: Int, onSuccess: (List<SketchModel>) -> Unit) = onSuccess(page { dramaList(page) })
    suspend fun videoHistoryList(page: Int, onSuccess: (List<SketchModel>) -> Unit) = onSuccess(page { videoHistoryList(page) })
    /**
     * ids go to the API as one list, so several history entries are removed in a single request.
     */
    suspend fun removeVideoHistory(ids: List<Long>, onSuccess: () -> Unit) = call { deleteWatchList(ids) }.let { onSuccess() }
    suspend fun deleteCollectedVideo(ids: List<Long>, onSuccess: () -> Unit) = call { deleteCollectedVideo(ids) }.let { onSuccess() }

    /** Collects (type 1) or drops (type 0) a sketch; answers the collected state. */
    suspend fun likeVideo(id: Long, type: Int, onSuccess: (Boolean) -> Unit = {}) =
        onSuccess(call { likeVideo(listOf(id), type) } as? Boolean ?: (type == 1))

    /**
     * Both like methods make the same raw call and return the envelope unchecked.
     */
    suspend fun requestDramaLike(id: Long, like: Int) = api.likeVideo(listOf(id), like)
    suspend fun requestDramaItemLike(id: Long, like: Int) = api.likeVideo(listOf(id), like)

    /**
     * The answer's data is dropped; only a failing code matters, and it throws.
     */
    suspend fun saveWatchSkitData(sketchId: Int, seconds: Int, number: Int, sourceType: Int) {
        call { saveWatchSkit(SaveWatchSkitReq(sketchId, seconds, number, sourceType)) }
    }

    /**
     * The Long id is narrowed with toInt, which keeps its low 32 bits, so 4294967297 becomes 1.
     */
    suspend fun uploadDramaData(drama: Long, seconds: Int, number: Int, sourceType: Int) =
        saveWatchSkitData(drama.toInt(), seconds, number, sourceType)

    /**
     * onSuccess defaults to doing nothing and runs after the upload returns.
     */
    suspend fun pageView(ids: List<Long>, type: Int, onSuccess: () -> Unit = {}) = call { uploadPageViews(PageViewReq(ids, type)) }.let { onSuccess() }
    /**
     * Sends dramaId as a one-item id list, with viewTime in the type field.
     */
    suspend fun requestViewTime(dramaId: Int, number: Int, viewTime: Int) = pageView(listOf(dramaId.toLong()), viewTime)
    suspend fun createBehaviour(type: String) {
        call { createDeviceBehaviour(BehaviourReq(type)) }
    }

    suspend fun saveWxShare(dramaId: Int, sketchId: Int) {
        call { saveWxShare(SaveWxShareReq(dramaId, sketchId)) }
    }

    /**
     * episode goes into the sketchId field of SaveWxShareReq.
     */
    suspend fun requestSharedRecord(drama: Int, episode: Int) = saveWxShare(drama, episode)

    // ---- user, login ----
    /** Loads the user and keeps it for LocalDataRepository.userInfo. */
    suspend fun userInfo(onSuccess: (UserModel?) -> Unit) =
        onSuccess(call { getUserInfo() }?.also { localDataRepository.persistUserInfo(it) })

    suspend fun login(onSuccess: (Any?) -> Unit) = onSuccess(call { login() })
    suspend fun sendCode(mobile: String, onSuccess: () -> Unit) = call { getUserSendCode(mobile) }.let { onSuccess() }
    /**
     * token and carrier stay null here.
     */
    suspend fun mobileLogin(mobile: String, code: String, inviteCode: String?, channel: String?, onSuccess: (LoginModel?) -> Unit) =
        onSuccess(call { phoneLogin(PhoneLoginReq(mobile, code, inviteCode, channel)) })

    /**
     * token and carrier take the place of mobile and code, which stay null.
     */
    suspend fun oneKeyLogin(token: String, carrier: String, inviteCode: String?, channel: String?, onSuccess: (LoginModel?) -> Unit) =
        onSuccess(call { phoneLogin(PhoneLoginReq(inviteCode = inviteCode, channel = channel, token = token, carrier = carrier)) })

    suspend fun loginByWechat(
        openId: String, accessToken: String?, refreshToken: String?, inviteCode: String?, channel: String?,
        onSuccess: (LoginModel?) -> Unit
    ) = onSuccess(call { wechatLogin(WechatLoginReq(openId, accessToken, refreshToken, inviteCode, channel)) })

    /**
     * onSuccess may be null; the logout call is made either way.
     */
    suspend fun logOut(onSuccess: (() -> Unit)?) = call { logout() }.let { onSuccess?.invoke() }
    suspend fun bindInviteCode(code: String, onSuccess: () -> Unit) = call { bindCode(BindInviteCodeReq(code)) }.let { onSuccess() }

    // ---- welfare ----
    suspend fun userSignList(onSuccess: (SignData?) -> Unit) = onSuccess(call { getWelfareIndex() })
    suspend fun signIn(onSuccess: () -> Unit) = call { addUserSign() }.let { onSuccess() }
    suspend fun getTasks(onSuccess: (List<AdsItem>) -> Unit) = onSuccess(call { getTaskList() }.orEmpty())
    suspend fun getWelfareBanner(onSuccess: (WelfareBannerModel?) -> Unit) = onSuccess(call { getNewWelfareTjAds() })
    /**
     * type defaults to 1; a null answer becomes an empty list.
     */
    suspend fun getActivityVideo(type: Int = 1, onSuccess: (List<AdsItem>) -> Unit) = onSuccess(call { getActivityVideo(type) }.orEmpty())
    suspend fun receiveAward(req: ReceiveAwardReq, onSuccess: () -> Unit) = call { receiveAward(req) }.let { onSuccess() }
    suspend fun receiveCoin(id: Long, gold: Int, onSuccess: () -> Unit) = call { videoDailyWatchReceive(id, gold) }.let { onSuccess() }
    suspend fun saveWatchAdData(posId: String, time: String, type: Int, onSuccess: () -> Unit) =
        call { saveWatchAdData(SaveWatchAdsReq(posId, time, type)) }.let { onSuccess() }

    /**
     * onSuccess runs only with non-null data; a null answer skips it without error.
     */
    suspend fun acceptTask(id: Int, onSuccess: (Int) -> Unit) = call { acceptTask(AcceptTaskBody(id)) }?.let(onSuccess)
    suspend fun completeTask(taskId: Int, onSuccess: () -> Unit) = call { completeTask(CompleteTaskBody(taskId)) }.let { onSuccess() }

    // ---- invitations, wallet, VIP ----
    suspend fun getInviteLink(onSuccess: (String) -> Unit) = onSuccess(call { getInviteToken() }.orEmpty())
    /**
     * Raw envelope, unchecked, unlike getInviteLink.
     */
    suspend fun requestInviteLink() = api.getInviteToken()
    /**
     * A null answer becomes empty text.
     */
    suspend fun getInviteCount(onSuccess: (String) -> Unit) = onSuccess(call { getInviteCount() }.orEmpty())
    suspend fun getInviteRecord(page: Int, onSuccess: (List<IncomeRecordModel>) -> Unit) = onSuccess(page { getInviteRecord(page) })
    suspend fun getInviteRecordIncome(page: Int, onSuccess: (List<IncomeRecordModel>) -> Unit) = onSuccess(page { getInviteRecordIncome(page) })
    suspend fun getIncomeBalance(onSuccess: (IncomeBalanceModel?) -> Unit) = onSuccess(call { getIncomeBalance() })
    suspend fun getIncomeBalanceDetails(page: Int, callback: (List<IncomeRecordModel>) -> Unit) = callback(page { getIncomeBalanceDetails(page) })
    suspend fun cashRecordList(page: Int, onSuccess: (List<CoinRecordModel>) -> Unit) = onSuccess(page { cashRecordList(page = page) })
    suspend fun coinRecordList(page: Int, onSuccess: (List<CoinRecordModel>) -> Unit) = onSuccess(page { coinRecordList(page = page) })
    /**
     * The two config lists come from separate endpoints, getWithdChargeConfig and
     * getV2WithdChargeConfig.
     */
    suspend fun payConfigList(onSuccess: (List<PayConfigModel>) -> Unit) = onSuccess(call { getWithdChargeConfig() }.orEmpty())
    suspend fun getWithdrawConfigList(onSuccess: (List<WithdrawConfigModel>) -> Unit) = onSuccess(call { getV2WithdChargeConfig() }.orEmpty())
    suspend fun withdraw(configId: Long, amount: Double, onSuccess: () -> Unit) = call { requestWithdraw(WithdrawReq(configId, amount)) }.let { onSuccess() }
    suspend fun withdrawRecordList(page: Int, onSuccess: (List<WithdrawRecordModel>) -> Unit) = onSuccess(page { withdrawRecordList(page) })
    suspend fun sendCodeWithdraw(mobile: String, onSuccess: () -> Unit) = call { getPhoneCheckCode(mobile) }.let { onSuccess() }
    suspend fun bindMobile(mobile: String, code: String, onSuccess: () -> Unit) = call { bindMobile(BindMobileReq(mobile, code)) }.let { onSuccess() }
    suspend fun bindWechat(openId: String, onSuccess: () -> Unit) = call { bindWechatAccount(BindWechatReq(openId)) }.let { onSuccess() }
    suspend fun vipConfigList(onSuccess: (List<VipConfigModel>) -> Unit) = onSuccess(call { getVipConfig() }.orEmpty())
    suspend fun vipPrivilegeList(onSuccess: (List<VipRightsModel>) -> Unit) = onSuccess(page { vipPrivilegeList() })
    /**
     * As with acceptTask, a null order skips onSuccess.
     */
    suspend fun createWechatPayOrder(id: Long, onSuccess: (PayRsp) -> Unit) = call { rechargeWechatPay(WechatPayReq(id)) }?.let(onSuccess)

    // ---- app config, audit, attribution ----
    suspend fun getPublicConfig(onSuccess: (Boolean) -> Unit) = onSuccess(call { getPublicConfig() } == true)
    /**
     * Only status 1 gives true; any other status, or null data, gives false.
     */
    suspend fun getVerAuditStatus(onSuccess: (Boolean) -> Unit) = onSuccess(call { getVerAuditStatus() }?.status == 1)
    /**
     * Only data equal to true gives true; null or false gives false.
     */
    suspend fun showNotification(onSuccess: (Boolean) -> Unit) = onSuccess(call { appNotification() } == true)
    /**
     * Sends the running app's package name and version name as the check's arguments.
     */
    suspend fun checkUpdate(onSuccess: (UpgradeModel?) -> Unit) =
        onSuccess(call { validAppVersion(AppUtils.getAppPackageName(), AppUtils.getAppVersionName()) })

    suspend fun uploadLog(path: String, onSuccess: () -> Unit) = call { uploadLog(UploadLogReq(path)) }.let { onSuccess() }
    suspend fun install(imei: String, oaid: String, userAgent: String, channel: String, onSuccess: () -> Unit) =
        call { appInstall(InstallReq(imei, oaid, userAgent, channel)) }.let { onSuccess() }

    /**
     * As with showNotification, only data equal to true gives true.
     */
    suspend fun getUcSbInfo(channel: String, type: Int, onSuccess: (Boolean) -> Unit) =
        onSuccess(call { getUcSbInfo(channel = channel, type = type) } == true)

    /**
     * success is optional and runs after the notify call returns.
     */
    suspend fun notifyUc(req: NotifyUcReq, success: (() -> Unit)? = null) = call { postUcNotify(req) }.let { success?.invoke() }

    // ---- media ----
    private fun dir(name: String) = (if (File(name).isAbsolute) File(name) else File(Utils.getApp().cacheDir, name)).apply { mkdirs() }

    /** Where a downloaded media file of this url is kept. */
    private fun mediaFile(url: String) = File(dir("media"), HttpUtils.hashUrl(url) + "." + url.substringAfterLast('.'))

    /** Streams url into file (through a .tmp file, so a broken download leaves nothing). */
    private suspend fun save(url: String, file: File) = withContext(Dispatchers.IO) {
        // An existing file counts as done, so each file is fetched once; only the final name is
        // checked, not a leftover .tmp.
        if (file.exists()) return@withContext
        // The body is opened inside the IO dispatcher block, off the caller's thread.
        val input = api.downloadFile(url).byteStream()
        val bis = BufferedInputStream(input)
        // Writing under a .tmp name means a download cut off midway never sits under the final
        // name, which the exists check would take as complete.
        val tmp = File(file.path + ".tmp")
        val out = openTsOutputStream(tmp)
        val buffer = ByteArray(8192)
        // length is an IntRef so the read count set inside the loop condition can be handed to
        // writeTsChunk.
        val length = Ref.IntRef()
        try {
            // Copies chunk by chunk until readTsChunk returns -1 at the end of the stream.
            while (bis.readTsChunk(buffer, buffer.size).also { length.element = it } != -1) out.writeTsChunk(buffer, length)
        } finally {
            // The streams close even when a read or write throws; the exception then skips the
            // rename and the .tmp stays behind.
            closeTsStreams(bis, out, input)
        }
        // Only a full copy reaches this rename to the final name.
        tmp.renameTo(file)
    }

    /**
     * Fetches a playlist: the encrypted one when it is not kept yet (or forceDownload), decrypted
     * line by line into parentFileName/fileName; then parses it. basePath is the folder URL of
     * videoUrl, which the segments are relative to.
     */
    suspend fun getM3U8Info(
        videoUrl: String, encryptedUrl: String, parentFileName: String, fileName: String,
        forceDownload: Boolean = false, callback: ((M3U8Model) -> Unit)? = null
    ) {
        // dir makes parentFileName under the cache dir when it is relative, or uses it as is when
        // absolute.
        val m3u8File = File(dir(parentFileName), fileName)
        val basePath = videoUrl.substringBeforeLast('/') + "/"
        // A non-empty kept playlist is parsed from disk without downloading; a missing file has
        // length 0, so it counts as not kept, like an empty one.
        if (m3u8File.length() > 0 && !forceDownload) {
            // parentFileName fills parseM3U8's m3u8FileName, which becomes
            // M3U8Model.parentFileName; forceDownload is false and the callback goes through
            // tsTimingCallback.
            return parseM3U8(videoUrl, encryptedUrl, parentFileName, basePath, m3u8File.readText(), m3u8File, false, tsTimingCallback(callback))
        }
        // Otherwise the encrypted playlist is fetched whole as text on the IO dispatcher and
        // handed to collectM3U8Lines line by line, with forceDownload and the raw callback.
        val text = withContext(Dispatchers.IO) { api.downloadFile(encryptedUrl).string() }
        collectM3U8Lines(this, BufferedReader(StringReader(text)), m3u8File, videoUrl, encryptedUrl, parentFileName, basePath, forceDownload, callback)
    }

    /**
     * Starts parseM3U8Lines with a fresh FloatRef, an M3U8Model of basePath and m3u8FileName, and
     * an empty segment list, passing the other arguments through.
     */
    internal suspend fun parseM3U8(
        originUrl: String, savePath: String, m3u8FileName: String, basePath: String, content: String, m3u8File: File,
        forceDownload: Boolean, callback: ((M3U8Model) -> Unit)?
    ) = parseM3U8Lines(
        this, content, Ref.FloatRef(), M3U8Model(basePath, m3u8FileName), mutableListOf(), m3u8File, callback,
        originUrl, savePath, m3u8FileName, basePath, forceDownload
    )

    /** Downloads one segment of a playlist into the folder fileName (skipped when it is there). */
    suspend fun downloadM3u8Ts(basePath: String, fileName: String, m3u8TsModel: M3U8TsModel, onResult: (() -> Unit)? = null) {
        val name = m3u8TsModel.name
        save(if (name.contains("://")) name else basePath.trimEnd('/') + "/" + name, File(dir(fileName), name.substringAfterLast('/')))
        // onResult runs also when the file already existed, since save then returns early without
        // error.
        onResult?.invoke()
    }

    /**
     * The 0 seconds are not read; downloadM3u8Ts uses only the name.
     */
    suspend fun requestBaseDownload(basePath: String, parentFileName: String, name: String) =
        downloadM3u8Ts(basePath, parentFileName, M3U8TsModel(name, 0f))

    /**
     * Here basePath is the file's full URL, saved as fileName in fileDir.
     */
    suspend fun downloadTs(basePath: String, fileDir: String, fileName: String, onComplete: (() -> Unit)? = null) {
        save(basePath, File(dir(fileDir), fileName))
        onComplete?.invoke()
    }

    /**
     * Downloads url into path, or, when path is a URL too (the plain and encrypted links of one
     * ad), into the media cache; onDone also gets the folder of the file.
     */
    suspend fun downloadFile(url: String, path: String, onFile: ((File) -> Unit)? = null, onDone: ((File?, String) -> Unit)? = null) {
        // A path with :// is a URL, not a place, so the file goes to the media cache under the
        // hash of url; otherwise path itself is the file.
        val file = if (path.contains("://")) mediaFile(url) else File(path)
        save(url, file)
        onFile?.invoke(file)
        // onDone gets the folder as text, empty when the file has no parent.
        onDone?.invoke(file, file.parent.orEmpty())
    }

    /** Downloads an mp4 ad: url into the media cache, or, when url is a local path, originUrl into it. */
    suspend fun downloadMp4(originUrl: String, url: String, onFile: ((File) -> Unit)?) {
        // A url without :// is a local path that receives originUrl's download; otherwise url
        // itself is fetched into the media cache.
        val local = !url.contains("://")
        val link = if (local) originUrl else url
        val file = if (local) File(url) else mediaFile(link)
        // An existing target is kept; otherwise the body is read through readMp4Bytes, with buf as
        // its in-memory buffer, and written in one writeBytes call, with no .tmp step.
        if (!file.exists()) withContext(Dispatchers.IO) {
            val bis = BufferedInputStream(api.downloadFile(link).byteStream())
            val buf = ByteArrayOutputStream()
            try {
                file.writeBytes(readMp4Bytes(bis, buf))
            } finally {
                // Both streams close even when reading or writing throws.
                closeMp4Streams(bis, buf)
            }
        }
        // onFile gets the file whether it was just downloaded or already there.
        onFile?.invoke(file)
    }
}
