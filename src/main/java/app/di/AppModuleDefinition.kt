/*
 * Declares the Koin module that builds the app's object graph: local storage, the two
 * repositories, the Retrofit client, the SkitApi interface and the view model for each screen. The
 * `single` entries are created lazily on first request and then reused for as long as the Koin
 * container lives. SkitApi is built anew on every request, and view models are kept per Android
 * ViewModelStoreOwner. Each `get()` inside a definition is resolved by the parameter type of the
 * constructor it feeds, and only when that instance is created, not when the module loads.
 */
package app.di

import app.api.SkitApi
import com.app.skit.data.AppStorage
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.MainActivityViewModel
import com.app.skit.modules.ads.tencent.reward.RewardAdViewModel
import com.app.skit.modules.ads.tencent.unifiedInterstitial.UnifiedInterstitialAdViewModel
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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Declaration order in this block does not set resolution order, so a definition may `get()` a
 * type declared further down. A type with no definition in any loaded module only fails, with
 * Koin's NoBeanDefFoundException, when something first asks for an instance that needs it.
 */
val appModule = module {
    // The app's one AppStorage.
    single { AppStorage.getInstance() }
    // Created once, on first request. Its one constructor argument is looked up by that
    // parameter's type, so it receives whatever instance the container binds to that type.
    single { LocalDataRepository(get()) }
    // One Retrofit (OkHttp client with its interceptors) for the container's lifetime.
    single<Retrofit>(definition = RetrofitClientDefinition())
    // As a factory, every request for SkitApi runs ComponentFactoryDefinition again and yields a
    // new object. It is passed as the definition function itself, so it must have the shape Koin
    // expects for a definition producing SkitApi. A single that takes a SkitApi keeps the one it
    // got when it was built.
    factory<SkitApi>(definition = ComponentFactoryDefinition)
    // One repository is shared by every view model below. Each get() is resolved by the
    // constructor's parameter type, and both types must have a definition in a loaded module.
    single { DataRepository(get(), get()) }
    // `viewModel` definitions go through Android's ViewModelProvider. One activity or fragment
    // asking twice gets the same instance, the instance survives configuration changes, and it is
    // cleared when its owner finishes. Different owners get separate instances.
    viewModel { SplashActivityViewModel2(get(), get()) }
    viewModel { MainActivityViewModel(get(), get()) }
    // Takes no constructor arguments, so it needs nothing from the container and cannot fail on a
    // missing definition. The same holds for the other empty constructors below.
    viewModel { MainFragmentViewModel() }
    viewModel { MineFragmentViewModel(get(), get()) }
    viewModel { SettingsActivityViewModel(get(), get()) }
    viewModel { WithdrawActivityViewModel(get(), get()) }
    viewModel { LoginActivityViewModel(get(), get()) }
    viewModel { WithdrawHistoryActivityViewModel(get(), get()) }
    viewModel { WelfareFragmentViewModel(get()) }
    viewModel { WelfareRecommendViewModel(get()) }
    viewModel { WelfareTaskViewModel(get(), get()) }
    viewModel { IncomeActivityViewModel(get(), get()) }
    // RecommendFragmentViewModel and RecommendViewModel2 are distinct classes, so each has its own
    // definition. One owner that requests both holds two separate instances.
    viewModel { RecommendFragmentViewModel(get(), get()) }
    viewModel { RecommendViewModel2(get(), get()) }
    viewModel { ClassifyFragmentViewModel() }
    viewModel { ClassifyProjFragmentViewModel(get(), get()) }
    viewModel { VideoHistoryFragmentViewModel() }
    viewModel { VideoCollectionFragmentViewModel() }
    viewModel { TheaterFragmentViewModel(get(), get()) }
    viewModel { HotStarFragmentViewModel(get()) }
    viewModel { HotStarDetailsViewModel(get()) }
    viewModel { TheaterContentFragmentViewModel(get(), get()) }
    viewModel { VideoDetailsActivityViewModel(get(), get()) }
    // The two play-screen view models are separate types with separate instances. Both take two
    // arguments, resolved by their own parameter types, so a change to either constructor needs
    // matching definitions for its new parameter types.
    viewModel { VideoPlayActivityViewModel(get(), get()) }
    viewModel { VideoPlayActivityViewModel2(get(), get()) }
    viewModel{ VideoAnthologyFragmentViewModel(get(), get()) }
    viewModel { AboutUsActivityViewModel() }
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
    viewModel { AdsPlayActivityViewModel(get(), get()) }
    viewModel { HotTheaterFragmentViewModel(get()) }
    // One-argument definitions like this take a single dependency resolved by type. If that type
    // is bound with `single`, every such view model receives the same shared object.
    viewModel{RewardAdViewModel(get())}
    viewModel{ InviteCodeViewModel(get()) }
    viewModel{ FollowDramaViewModel(get()) }
    viewModel{SignOutActivityViewModel(get(), get())}
    viewModel { FollowFragmentViewModel() }
    viewModel { MyFollowFragmentViewModel(get()) }
    viewModel{ WatchHistoryFragmentViewModel(get()) }
    viewModel { TheaterRecommendViewModel(get()) }
    viewModel{ RankFragmentViewModel(get()) }
    viewModel{ RankContentViewModel(get()) }
    viewModel { Welfare2FragmentViewModel(get()) }
    viewModel{ InviteDetailsActivityViewModel(get()) }
    viewModel{ AccountDetailsViewModel(get()) }
    viewModel{ InviteFriendDetailsViewModel(get()) }
    viewModel{ InviteIncomeDetailsViewModel(get()) }
    viewModel{ WelfareWithdrawViewModel(get()) }
    viewModel { TheaterPlayFragmentViewModel(get()) }
    viewModel { TheaterAdsPlayFragmentViewModel(get()) }
    // Koin keys each definition by class. A screen that requests a view model type with no line in
    // a loaded module fails at runtime when it asks, so each new view model needs an entry here.
    viewModel { UnifiedInterstitialAdViewModel(get()) }
}
