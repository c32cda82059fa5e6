package com.app.skit.modules.main.video.play

import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.AdsModel
import com.app.skit.data.models.InterstitialsConfig
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.UserModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.repository.DataRepository
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.umeng.socialize.bean.SHARE_MEDIA
import dialog.LoadingDialog
import kotlinx.coroutines.Job
import app.network.RequestDsl
import network.hpHttpRequest
import app.skit.utils.SkitVideoManager
import app.ui.ShareTool

class VideoPlayActivityViewModel {

    private object TopActivityDialogFactory : () -> LoadingDialog {

        override fun invoke(): LoadingDialog {
            return LoadingDialog(ActivityUtils.getTopActivity())
        }
    }

    private object IgnoreErrorHandler : (Throwable) -> Unit {

        override fun invoke(throwable: Throwable) {
        }
    }

    private class ShareInvoker(
        private val media: SHARE_MEDIA,
        private val viewModel: VideoPlayActivityViewModel
    ) : (String?) -> Unit {

        override fun invoke(url: String?) {
            ShareTool.getInstanceLazy()
                .shareWebPage("我正在看全网热门短剧",
                    "永久免费，一起来看看吧",
                    url ?: "",
                    media,
                    {
                        // Shown when sharing starts and dismissed on both success and failure.
                        viewModel.shareDialog.show()
                    },
                    {
                        viewModel.shareDialog.dismiss()
                        ToastUtils.showShort("分享成功")
                    },
                    {
                        viewModel.shareDialog.dismiss()
                        ToastUtils.showShort(it)
                    });
        }
    }

    class SketchCacheCallback(
        private val callback: ((SketchModel) -> Unit)?,
    ) : (SketchModel?) -> Unit {

        override fun invoke(model: SketchModel?) {
            // A null model is ignored. The sketch is bound before the callback runs.
            model?.also { it ->
                SkitVideoManager.getInstance()?.bindSketch(it)
                //回调
                callback?.also { it1 -> it1.invoke(it) }
            }
        }
    }

    private class TheaterVideoCallback(
        private val onSelected: (Int, AdsItem) -> Unit,
        private val index: Int
    ) : (AdsItem?) -> Unit {

        override fun invoke(item: AdsItem?) {
            // The requested index is passed back unchanged, so the caller can match a reply to its
            // slot.
            item?.also { onSelected.invoke(index, it) }
        }
    }

    private class AdsVideoRequestBlock(
        private val onStart: (Job) -> Unit,
        private val viewModel: VideoPlayActivityViewModel,
        private val onSelected: (Int, AdsItem) -> Unit,
        private val index: Int
    ) : (RequestDsl) -> Unit {

        override fun invoke(dsl: RequestDsl) {
            dsl.onStart = {
                onStart.invoke(it)
            }
            dsl.request = {
                viewModel.getRepository()
                    .adsVideoList(TheaterVideoCallback(onSelected, index))
            }
            // Errors are dropped, so onSelected is never called when the request fails.
            dsl.onError = IgnoreErrorHandler;
        }
    }

    /**
     * The dialog is built once, against whichever activity is on top at first use, and reused
     * after that.
     */
    private val shareDialog: LoadingDialog by lazy(TopActivityDialogFactory)

    private var inviteLinkLiveData: UnPeekLiveData<String>? = null

    private fun getInviteLinkLiveData(): UnPeekLiveData<String> {
        if (inviteLinkLiveData == null) {
            inviteLinkLiveData = UnPeekLiveData<String>()
        }
        return inviteLinkLiveData!!;
    }

    private var repository: DataRepository? = null;

    private var interstitialsConfig: InterstitialsConfig? = null;

    private var adsModel: AdsModel? = null;

    private fun getRepository(): DataRepository {
        if (repository == null) {
            repository = DataRepository()
        }
        return repository!!
    }

    fun setInterstitialsConfig(config: InterstitialsConfig?) {
        interstitialsConfig = config;
    }

    fun setAdsModel(model: AdsModel) {
        adsModel = model
    }

    fun getAdsModel(): AdsModel? {
        return adsModel;
    }

    fun getAdsVideo(index: Int, onStart: (Job) -> Unit, onSelected: (Int, AdsItem) -> Unit) {
        hpHttpRequest(AdsVideoRequestBlock(onStart, this, onSelected, index))
    }

    //获取短剧内容
    fun reqDetails(id: Long, onlyChannelTwo: Boolean, userModel: UserModel?/*当前用户信息*/, callback: ((SketchModel) -> Unit)?) {
        hpHttpRequest {
            request = {
                getRepository().theaterDetails(id) { model ->
                    model?.also { sketch ->
                        SkitVideoManager.getInstance()?.bindSketch(sketch)
                        // Throws NullPointerException unless setInterstitialsConfig got a non-null
                        // config before the details arrive.
                        val startEpisode = interstitialsConfig!!.startEpisode
                        val anthologyList = ArrayList<VideoAnthologyModel>()
                        val videoInterval = interstitialsConfig!!.videoInterval
                        // toMutableList copies the list, so removeAll leaves the model's videos
                        // untouched.
                        val adsVideos = (getAdsModel()?.videos ?: emptyList()).toMutableList()
                        if (onlyChannelTwo) {
                            // adsVideos only decides whether slots are added at all. The slot
                            // content comes from theaterDrawVideo.
                            adsVideos.removeAll { it.channelSource == 1 }
                        }
                        var count = 0
                        var position = 0
                        var firstAd = true
                        // an ad slot follows every videoInterval-th episode from startEpisode on
                        for (anthology in sketch.anthologyList) {
                            count++
                            anthology.index = position
                            anthologyList.add(anthology)
                            position++
                            if (anthology.number >= startEpisode && adsVideos.isNotEmpty() && count % videoInterval == 0) {
                                // Each slot gets its own copy, so slots never share one mutable
                                // list.
                                val drawVideos = (getAdsModel()?.theaterDrawVideo ?: emptyList()).toMutableList()
                                val hasDrawVideo = drawVideos.isNotEmpty()
                                val selfDrawVideo = getAdsModel()?.theaterSelfDrawVideo
                                anthologyList.add(
                                    VideoAnthologyModel(
                                        number = -1,
                                        drawVideoList = drawVideos,
                                        selfDrawVideo = selfDrawVideo,
                                        hasDrawVideo = hasDrawVideo,
                                        index = position,
                                        itemType = 2
                                    )
                                )
                                position++
                                firstAd = userModel?.vip == true || !firstAd
                            }
                        }
                        // Replaces dramaSeriesDTOS with the merged list. The callback is skipped
                        // when the model is null.
                        sketch.dramaSeriesDTOS = anthologyList
                        callback?.invoke(sketch)
                    }
                }
            }
        }
    }

    //邀请好友
    fun getInviteLink(callback: ((String) -> Unit)?) {
        hpHttpRequest {
            request = {
                getRepository().userSignList { data ->
                    getInviteLinkLiveData().value = data?.inviteLink ?: ""
                    callback?.invoke(data?.inviteLink ?: "")
                }
            }
        }
    }

    //分享短剧内容
    fun shareSketchUrl(media: SHARE_MEDIA, id: Long) {
        getRepository().shareEpisodeUrl(id, ShareInvoker(media, this))
    }
}
