package util

typealias LogUtils = u9.LogUtils
