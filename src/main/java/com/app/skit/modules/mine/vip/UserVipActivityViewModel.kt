/*
 * Holds the VIP purchase screen's state: the current user, the VIP plans, the chosen plan and the
 * privilege list, each exposed read-only as LiveData. Construction starts all three loads, each
 * run through hpHttpRequest with a repository callback that publishes its result. Buying runs from
 * createOrder, which asks the repository for a WeChat pay order for the chosen plan's id, to
 * startWechatPay, which hands the returned fields to PayService.
 */
package com.app.skit.modules.mine.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import network.hpHttpRequest
import app.service.PayService
import com.app.skit.data.models.PayRsp
import com.app.skit.data.models.UserModel
import com.app.skit.data.models.VipConfigModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.mine.models.VipRightsModel
import com.blankj.utilcode.util.ActivityUtils
import com.pelnono.common.mvvm.MvvmViewModel

class UserVipActivityViewModel(private val localRepository: LocalDataRepository, private val repository: DataRepository) : MvvmViewModel(){

    private val userLiveData = MutableLiveData<UserModel?>()
    private val vipConfigListLiveData = MutableLiveData<List<VipConfigModel>>()
    /**
     * Stays null until the plan list loads or a caller sets it; while it is null, createOrder
     * sends nothing.
     */
    private val selectedVipConfig = MutableLiveData<VipConfigModel?>()
    private val vipRightsLiveData = MutableLiveData<List<VipRightsModel>>()

    /**
     * The three loads are independent, so their results may arrive in any order.
     */
    init {
        loadUserInfo()
        loadVipConfigList()
        loadVipPrivilegeList()
    }

    fun getUserLiveData(): LiveData<UserModel?> = userLiveData
    fun getVipConfigListLiveData(): LiveData<List<VipConfigModel>> = vipConfigListLiveData
    fun getVipRightsLiveData(): LiveData<List<VipRightsModel>> = vipRightsLiveData
    fun getSelectedVipConfig():LiveData<VipConfigModel?> = selectedVipConfig

    fun setSelectedVipConfig(config: VipConfigModel?) {
        selectedVipConfig.value = config
    }


    /**
     * 创建订单
     */
    fun createOrder() {
        // Reads the selection at call time, so a plan changed later does not affect an order
        // already requested.
        selectedVipConfig.value?.let { config ->
            hpHttpRequest(this@UserVipActivityViewModel) {
                block {
                    // The order response, which may be null, goes straight on to the payment step.
                    repository.createWechatPayOrder(config.id) {
                        startWechatPay(it)
                    }
                }
                mode(2)
            }
        }
    }

    /**
     * 启动微信支付
     */
    fun startWechatPay(payRsp: PayRsp?) {
        // A null response ends here, with no payment started.
        payRsp?.let { wechatBean ->
            hpHttpRequest(this@UserVipActivityViewModel) {
                block {
                    // The payment uses whichever activity is on top when this block runs.
                    val topActivity = ActivityUtils.getTopActivity()
                    PayService.startWeChatPay(
                        topActivity,
                        wechatBean.appId,
                        wechatBean.partnerId,
                        wechatBean.prepayId,
                        wechatBean.nonceStr,
                        wechatBean.timeStamp,
                        wechatBean.packages,
                        wechatBean.sign
                    )
                }
                mode(2)
            }
        }
    }

    fun loadUserInfo() {
        hpHttpRequest(this@UserVipActivityViewModel) {
            block {
                repository.userInfo {
                    // A null user is ignored, so any user already shown stays.
                    it?.let { data ->
                        userLiveData.value = data
                    }
                }
            }
        }
    }

    fun loadVipConfigList() {
        hpHttpRequest(this@UserVipActivityViewModel) {
            block {
                repository.vipConfigList { result ->
                    result.firstOrNull()?.selected = true
                    setSelectedVipConfig(result.firstOrNull())
                    vipConfigListLiveData.value = result
                }
            }
            mode(2)
        }
    }

    // 加载vip特权列表
    fun loadVipPrivilegeList() {
        hpHttpRequest(this@UserVipActivityViewModel) {
            block {
                repository.vipPrivilegeList { data ->
                    vipRightsLiveData.value = data
                }
            }
            mode(2)
        }
    }

    /**
     * Only changes the selection; it does not update any plan's selected flag.
     */
    fun selectVipConfig(config: VipConfigModel?) = setSelectedVipConfig(config)
}

// The activity's names for the view model's state above.
val UserVipActivityViewModel.userLiveData get() = getUserLiveData()
val UserVipActivityViewModel.vipConfigListLiveData get() = getVipConfigListLiveData()
val UserVipActivityViewModel.selectedVipConfig get() = getSelectedVipConfig()
val UserVipActivityViewModel.vipRightsLiveData get() = getVipRightsLiveData()
