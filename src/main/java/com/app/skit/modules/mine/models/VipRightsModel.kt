/*
 * Two list-row data holders whose fields are all nullable strings defaulting to null.
 */
package com.app.skit.modules.mine.models

data class VipRightsModel(val icon: String? = null, val remark: String? = null)

data class WithdrawRecordModel(val remark: String? = null, val timeValue: String? = null, val priceValue: String? = null)
