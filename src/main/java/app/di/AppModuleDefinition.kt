package app.di

import app.api.SkitApi
import com.app.skit.data.AppStorage
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.MainActivityViewModel
import com.app.skit.modules.ads.tencent.reward.RewardAdViewModel
import com.app.skit.modules.classify.ClassifyFragmentViewModel
import com.app.skit.modules.classify.proj.ClassifyProjFragmentViewModel
import com.app.skit.modules.classify.proj.index.ClassifyProjIndexViewModel
import com.app.skit.modules.follow.FollowFragmentViewModel
import com.app.skit.modules.follow.history.WatchHistoryFragmentViewModel
import com.app.skit.modules.follow.my.MyFollowFragmentViewModel
import com.app.skit.modules.index.SplashActivityViewModel2
import com.app.skit.modules.index.login.LoginActivityViewModel
import com.app.skit.modules.index.login.PhoneLoginActivityViewModel
import com.app.skit.modules.main.MainFragmentViewModel
import com.app.skit.modules.main.ads.AdsPlayActivityViewModel
import com.app.skit.modules.main.collection.VideoCollectionFragmentViewModel
import com.app.skit.modules.main.drama.FollowDramaViewModel
import com.app.skit.modules.main.history.VideoHistoryFragmentViewModel
import com.app.skit.modules.main.recommend.RecommendFragmentViewModel
import com.app.skit.modules.main.recommend.RecommendViewModel2
import com.app.skit.modules.main.video.details.VideoDetailsActivityViewModel
import com.app.skit.modules.main.video.play.TheaterAdsPlayFragmentViewModel
import com.app.skit.modules.main.video.play.TheaterPlayFragmentViewModel
import com.app.skit.modules.main.video.play.VideoPlayActivityViewModel
import com.app.skit.modules.main.video.play.VideoPlayActivityViewModel2
import com.app.skit.modules.main.video.play.anthology.VideoAnthologyFragmentViewModel
import com.app.skit.modules.main.web.WebViewActivityViewModel
import com.app.skit.modules.mine.MineFragmentViewModel
import com.app.skit.modules.mine.about.AboutUsActivityViewModel
import com.app.skit.modules.mine.collect.UserCollectActivityViewModel
import com.app.skit.modules.mine.collect.fragment.UserCollectFragmentViewModel
import com.app.skit.modules.mine.history.VideoHistoryActivityViewModel
import com.app.skit.modules.mine.invite.InviteCodeViewModel
import com.app.skit.modules.mine.settings.SettingsActivityViewModel
import com.app.skit.modules.mine.settings.out.SignOutActivityViewModel
import com.app.skit.modules.mine.vip.UserVipActivityViewModel
import com.app.skit.modules.mine.wallet.WithdrawActivityViewModel
import com.app.skit.modules.mine.wallet.history.WithdrawHistoryActivityViewModel
import com.app.skit.modules.mine.wallet.income.IncomeActivityViewModel
import com.app.skit.modules.mine.wallet.income.cash.CashRecordFragmentViewModel
import com.app.skit.modules.mine.wallet.income.coin.CoinRecordFragmentViewModel
import com.app.skit.modules.theater.TheaterFragmentViewModel
import com.app.skit.modules.theater.content.TheaterContentFragmentViewModel
import com.app.skit.modules.theater.hot.HotTheaterFragmentViewModel
import com.app.skit.modules.theater.rank.RankFragmentViewModel
import com.app.skit.modules.theater.rank.content.RankContentViewModel
import com.app.skit.modules.theater.recommend.TheaterRecommendViewModel
import com.app.skit.modules.theater.search.TheaterSearchActivityViewModel
import com.app.skit.modules.theater.star.HotStarFragmentViewModel
import com.app.skit.modules.theater.star.details.HotStarDetailsViewModel
import com.app.skit.modules.welfare.Welfare2FragmentViewModel
import com.app.skit.modules.welfare.WelfareFragmentViewModel
import com.app.skit.modules.welfare.account.AccountDetailsViewModel
import com.app.skit.modules.welfare.ads.AdsVideoActivityViewModel
import com.app.skit.modules.welfare.invite.InviteDetailsActivityViewModel
import com.app.skit.modules.welfare.invite.friend.InviteFriendDetailsViewModel
import com.app.skit.modules.welfare.invite.income.InviteIncomeDetailsViewModel
import com.app.skit.modules.welfare.recommend.WelfareRecommendViewModel
import com.app.skit.modules.welfare.task.WelfareTaskViewModel
import com.app.skit.modules.welfare.withdraw.WelfareWithdrawViewModel
import network.RetrofitClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Definitions here are created lazily on first request, so their order does not matter, and a
 * dependency may be declared after the thing that uses it.
 */
val appModule = module {
    // androidContext() needs the context to be supplied when Koin starts, or this single throws
    // the first time it is resolved.
    single { AppStorage(androidContext()) }
    single { LocalDataRepository(get()) }
    // The explicit type binds this single under RetrofitClient, so get() for that type returns
    // this one shared instance for the container's lifetime.
    single<RetrofitClient> { RetrofitClient.create(get()) }
    // factory builds a new SkitApi on every injection. Only dependencies declared as single are
    // shared between those copies.
    factory { SkitApi(get()) }
    // One repository is shared by every view model below. Each get() is resolved by the
    // constructor's parameter type, and all three types must have a definition in a loaded module.
    single { DataRepository(get(), get(), get()) }
    // A view model is kept per owner and survives configuration changes. The number of get() calls
    // must match the constructor, which the compiler checks. A parameter type with no definition
    // fails only when this view model is first requested.
    viewModel { SplashActivityViewModel2(get(), get()) }
    viewModel { MainActivityViewModel(get(), get(), get()) }
    viewModel { MainFragmentViewModel(get(), get()) }
    viewModel { MineFragmentViewModel(get(), get(), get()) }
    viewModel { SettingsActivityViewModel(get(), get()) }
    viewModel { WithdrawActivityViewModel(get(), get()) }
    viewModel { LoginActivityViewModel(get(), get()) }
    viewModel { WithdrawHistoryActivityViewModel(get(), get()) }
    viewModel { WelfareFragmentViewModel(get(), get()) }
    viewModel { WelfareRecommendViewModel(get(), get()) }
    viewModel { WelfareTaskViewModel(get(), get()) }
    viewModel { IncomeActivityViewModel(get(), get()) }
    viewModel { RecommendFragmentViewModel(get(), get()) }
    viewModel { RecommendViewModel2(get(), get()) }
    viewModel { ClassifyFragmentViewModel(get(), get()) }
    viewModel { ClassifyProjFragmentViewModel(get(), get()) }
    viewModel { VideoHistoryFragmentViewModel(get(), get()) }
    viewModel { VideoCollectionFragmentViewModel(get(), get()) }
    viewModel { TheaterFragmentViewModel(get(), get(), get()) }
    viewModel { HotStarFragmentViewModel(get(), get()) }
    viewModel { HotStarDetailsViewModel(get(), get()) }
    viewModel { TheaterContentFragmentViewModel(get(), get()) }
    viewModel { VideoDetailsActivityViewModel(get(), get()) }
    viewModel { VideoPlayActivityViewModel(get(), get(), get()) }
    viewModel { VideoPlayActivityViewModel2(get(), get(), get()) }
    viewModel{ VideoAnthologyFragmentViewModel(get(), get(), get()) }
    viewModel { AboutUsActivityViewModel(get(), get()) }
    viewModel { ClassifyProjIndexViewModel(get(), get()) }
    viewModel{ CoinRecordFragmentViewModel(get(), get()) }
    viewModel{CashRecordFragmentViewModel(get(), get())}
    viewModel { UserVipActivityViewModel(get(), get()) }
    viewModel{TheaterSearchActivityViewModel(get(), get())}
    viewModel { UserCollectActivityViewModel(get(), get()) }
    viewModel { VideoHistoryActivityViewModel(get(), get()) }
    viewModel{ WebViewActivityViewModel(get(), get()) }
    viewModel{UserCollectFragmentViewModel(get(), get())}
    viewModel { AdsVideoActivityViewModel(get(), get()) }
    viewModel { PhoneLoginActivityViewModel(get(), get()) }
    // All four get() calls are resolved by type. If two parameters share a type, both receive the
    // same single, or two factory-built copies.
    viewModel { AdsPlayActivityViewModel(get(), get(), get(), get()) }
    viewModel { HotTheaterFragmentViewModel(get(), get()) }
    // This view model takes one dependency, so it cannot reach anything that the two-argument view
    // models receive unless that one object supplies it.
    viewModel{RewardAdViewModel(get())}
    viewModel{ InviteCodeViewModel(get(), get()) }
    viewModel{ FollowDramaViewModel(get(), get()) }
    viewModel{SignOutActivityViewModel(get(), get())}
    viewModel { FollowFragmentViewModel(get(), get(), get()) }
    viewModel { MyFollowFragmentViewModel(get(), get()) }
    viewModel{ WatchHistoryFragmentViewModel(get(), get()) }
    viewModel { TheaterRecommendViewModel(get(), get(), get()) }
    viewModel{ RankFragmentViewModel(get(), get()) }
    viewModel{ RankContentViewModel(get(), get(), get()) }
    viewModel { Welfare2FragmentViewModel(get(), get(), get(), get()) }
    viewModel{ InviteDetailsActivityViewModel(get(), get()) }
    viewModel{ AccountDetailsViewModel(get(), get()) }
    viewModel{ InviteFriendDetailsViewModel(get(), get()) }
    viewModel{ InviteIncomeDetailsViewModel(get(), get(), get()) }
    viewModel{ WelfareWithdrawViewModel(get(), get()) }
    viewModel { TheaterPlayFragmentViewModel(get(), get()) }
    viewModel { TheaterAdsPlayFragmentViewModel(get(), get(), get()) }
}
