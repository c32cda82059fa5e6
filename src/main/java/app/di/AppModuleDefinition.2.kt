/*
 * Registers the app's Koin definitions on a given Module: one shared DataRepository, built from
 * ApiService and LocalDataRepository taken from the container, and a factory for each view model,
 * all reading data through that repository. The object implements Function1<Module, Unit>, so the
 * module can apply it by calling it. Nothing is built here. Each lambda runs only when its type is
 * first requested, and ApiService and LocalDataRepository must be resolvable by then, or Koin's
 * get throws.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.index.login.LoginActivityViewModel
import com.app.skit.modules.mine.collect.UserCollectActivityViewModel
import com.app.skit.modules.mine.settings.SettingsActivityViewModel
import com.app.skit.modules.mine.vip.UserVipActivityViewModel
import com.app.skit.modules.mine.wallet.WithdrawActivityViewModel
import com.app.skit.modules.mine.wallet.history.WithdrawHistoryActivityViewModel
import com.app.skit.modules.mine.wallet.income.cash.CashRecordFragmentViewModel
import com.app.skit.modules.mine.wallet.income.coin.CoinRecordFragmentViewModel
import com.app.skit.modules.theater.search.TheaterSearchActivityViewModel
import com.app.skit.modules.welfare.WelfareFragmentViewModel
import com.app.skit.modules.welfare.account.AccountDetailsViewModel
import com.app.skit.modules.welfare.invite.friend.InviteFriendDetailsViewModel
import com.app.skit.modules.welfare.invite.income.InviteIncomeDetailsViewModel
import app.api.ApiService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Application dependency definitions.
 */
internal object AppModuleDefinition : Function1<Module, Unit> {
    /**
     * invoke only adds definitions to the module it receives. Koin looks them up by type when
     * asked, so their order here does not change which instance a get call returns.
     */
    override fun invoke(`module`: Module) {
    // With createdAtStart = false, the repository is built on its first request, not when Koin
    // starts. After that, single hands the same instance to every view model below, so any state
    // it keeps is shared across all of these screens.
    `module`.single<DataRepository>(createdAtStart = false) {   val api = get<ApiService>()
    val localDataRepository = get<LocalDataRepository>()
    DataRepository(api = api, localDataRepository = localDataRepository)  }
    // Each viewModel definition runs its lambda when a screen's ViewModel store first asks for
    // that type, and the store then keeps the instance. Both repositories are fetched from the
    // container at that moment.
    `module`.viewModel<WithdrawActivityViewModel> {   val localDataRepository = get<LocalDataRepository>()
    val dataRepository = get<DataRepository>()
    WithdrawActivityViewModel(localDataRepository = localDataRepository, dataRepository = dataRepository) }
    `module`.viewModel<CashRecordFragmentViewModel> {   val localDataRepository = get<LocalDataRepository>()
    val dataRepository = get<DataRepository>()
    CashRecordFragmentViewModel(localDataRepository = localDataRepository, dataRepository = dataRepository) }
    `module`.viewModel<WithdrawHistoryActivityViewModel> {   val localDataRepository = get<LocalDataRepository>()
    val dataRepository = get<DataRepository>()
    WithdrawHistoryActivityViewModel(localDataRepository = localDataRepository, dataRepository = dataRepository) }
    `module`.viewModel<CoinRecordFragmentViewModel> {   val localDataRepository = get<LocalDataRepository>()
    val dataRepository = get<DataRepository>()
    CoinRecordFragmentViewModel(localDataRepository = localDataRepository, dataRepository = dataRepository) }
    `module`.viewModel<TheaterSearchActivityViewModel> {   val localDataRepository = get<LocalDataRepository>()
    val dataRepository = get<DataRepository>()
    TheaterSearchActivityViewModel(localDataRepository = localDataRepository, dataRepository = dataRepository) }
    `module`.viewModel<LoginActivityViewModel> {   val localDataRepository = get<LocalDataRepository>()
    val dataRepository = get<DataRepository>()
    LoginActivityViewModel(localDataRepository = localDataRepository, dataRepository = dataRepository) }
    `module`.viewModel<SettingsActivityViewModel> {   val localDataRepository = get<LocalDataRepository>()
    val dataRepository = get<DataRepository>()
    SettingsActivityViewModel(localDataRepository = localDataRepository, dataRepository = dataRepository) }
    `module`.viewModel<UserCollectActivityViewModel> {   val localDataRepository = get<LocalDataRepository>()
    val dataRepository = get<DataRepository>()
    UserCollectActivityViewModel(localDataRepository = localDataRepository, dataRepository = dataRepository) }
    `module`.viewModel<UserVipActivityViewModel> {   val localDataRepository = get<LocalDataRepository>()
    val dataRepository = get<DataRepository>()
    UserVipActivityViewModel(localDataRepository = localDataRepository, dataRepository = dataRepository) }
    // From here on, the view models receive only the shared DataRepository and no
    // LocalDataRepository.
    `module`.viewModel<WelfareFragmentViewModel> {   val dataRepository = get<DataRepository>()
    WelfareFragmentViewModel(dataRepository = dataRepository) }
    `module`.viewModel<InviteFriendDetailsViewModel> {   val dataRepository = get<DataRepository>()
    InviteFriendDetailsViewModel(dataRepository = dataRepository) }
    `module`.viewModel<AccountDetailsViewModel> {   val dataRepository = get<DataRepository>()
    AccountDetailsViewModel(dataRepository = dataRepository) }
    // A new view model is added the same way: a viewModel entry whose lambda resolves each
    // constructor argument with get.
    `module`.viewModel<InviteIncomeDetailsViewModel> {   val dataRepository = get<DataRepository>()
    InviteIncomeDetailsViewModel(dataRepository = dataRepository) }
  }
}
