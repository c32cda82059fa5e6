package z4

typealias BarUtils = statusbar.BarUtils
