package widget

typealias ApiService = dialog.LoadingDialog
