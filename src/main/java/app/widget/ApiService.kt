package app.widget

typealias ApiService = dialog.LoadingDialog
