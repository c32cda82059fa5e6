package logging

typealias LogUtils = u9.LogUtils
