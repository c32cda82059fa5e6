package dialog

typealias ApiService = LoadingDialog
