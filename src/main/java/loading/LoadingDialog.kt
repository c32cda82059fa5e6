/*
 * Names dialog.LoadingDialog as LoadingDialog in the loading package.
 */
package loading

typealias LoadingDialog = dialog.LoadingDialog
