/*
 * Holds the invite code entered on the screen. bindInviteCode rejects an empty or null code with a
 * toast, then sends the code through the repository inside hpHttpRequest. On success it shows a
 * toast and closes InviteCodeActivity.
 */
package com.app.skit.modules.mine.invite

import androidx.lifecycle.MutableLiveData
import app.network.hpHttpRequest
import com.app.skit.data.repository.DataRepository
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.pelnono.common.mvvm.MvvmViewModel

class InviteCodeViewModel(private val repository: DataRepository) : MvvmViewModel() {

    val inviteCode = MutableLiveData<String>()

    fun bindInviteCode(){
        if (inviteCode.value.isNullOrEmpty()){
            ToastUtils.showShort("请输入要绑定的邀请码")
            return
        }
        hpHttpRequest {
            block = {
                repository.bindInviteCode(inviteCode.value ?: ""){
                    ToastUtils.showShort("绑定成功")
                    ActivityUtils.finishActivity(InviteCodeActivity::class.java)
                }
            }
            loadType = 2
        }
    }
}
