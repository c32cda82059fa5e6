package loading

typealias ApiService = dialog.LoadingDialog
