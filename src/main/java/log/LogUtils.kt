package log

typealias LogUtils = u9.LogUtils
