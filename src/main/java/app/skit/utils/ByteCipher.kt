/*
 * Another name for CryptoUtils; both reach the same declarations.
 */
package app.skit.utils

typealias ByteCipher = CryptoUtils
