/*
 * Error handler that deletes its file on any failure and ignores the error itself.
 */
package com.app.skit.modules.index

class DeleteFileOnError(
    private val file: java.io.File
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        file.delete()
    }
}
