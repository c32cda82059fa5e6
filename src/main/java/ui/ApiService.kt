package ui

typealias ApiService = dialog.LoadingDialog
