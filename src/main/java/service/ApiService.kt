package service

typealias ApiService = dialog.LoadingDialog
