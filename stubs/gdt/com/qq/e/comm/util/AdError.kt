// Stand-in for GDT (Tencent ads, not served here): the error a failed load reports.
package com.qq.e.comm.util

class AdError(val errorCode: Int, val errorMsg: String?)
