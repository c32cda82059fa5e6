package com.app.skit.modules.index

import com.app.skit.data.AppStorage

suspend fun SplashActivityViewModel2.fetchAuditStatus(callback: ((Boolean) -> Unit)?) {
    dataRepository.getVerAuditStatus{
        /**
         * 记录当前审核状态
         */
        if(it){
            AppStorage.getInstance().auditStatus = 1
        }else{
            AppStorage.getInstance().auditStatus = 0
        }
        // Called only after the flag is stored as 1 or 0, so the callback can read it; a null
        // callback is skipped.
        if(callback != null) callback(it)
    }
}
