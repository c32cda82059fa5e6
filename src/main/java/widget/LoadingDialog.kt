/*
 * Makes dialog.LoadingDialog reachable as widget.LoadingDialog.
 */
package widget

typealias LoadingDialog = dialog.LoadingDialog
