/*
 * Extension functions on File that compute and check content digests and HMACs through Okio, and
 * that create, type, write and rename files. Each hash function wraps a blackhole sink in a
 * HashingSink, so the bytes are thrown away and only the digest is kept, then hands it to
 * computeHash. The verify functions recompute that hex and compare it with the expected value. The
 * creation helpers call ensureDirectory on the parent before createNewFile, so missing parent
 * folders are made first.
 */
package app.file

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.net.URLConnection
import java.security.NoSuchAlgorithmException
import okio.ByteString.Companion.encodeUtf8
import okio.HashingSink
import okio.blackholeSink
import okio.buffer
import okio.source

// Streams the whole file through the given sink and returns the digest as lowercase hex.
@Throws(IOException::class)
fun File.computeHash(hashingSink: HashingSink): String {
    // The hash is read inside both use blocks, before the source and the sink are closed.
    hashingSink.use { sink ->
        val source = source().buffer()
        source.use {
            source.readAll(sink)
            return sink.hash.hex()
        }
    }
}

/**
 * The HMAC variants key the sink with the UTF-8 bytes of key, so two keys that differ only in
 * encoding give different results.
 */
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun File.hmacSha1(key: String): String = computeHash(HashingSink.hmacSha1(blackholeSink(), key.encodeUtf8()))
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun File.hmacSha256(key: String): String = computeHash(HashingSink.hmacSha256(blackholeSink(), key.encodeUtf8()))
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun File.hmacSha512(key: String): String = computeHash(HashingSink.hmacSha512(blackholeSink(), key.encodeUtf8()))
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun File.md5(): String = computeHash(HashingSink.md5(blackholeSink()))
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun File.sha1(): String = computeHash(HashingSink.sha1(blackholeSink()))
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun File.sha256(): String = computeHash(HashingSink.sha256(blackholeSink()))
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun File.sha512(): String = computeHash(HashingSink.sha512(blackholeSink()))

/**
 * The comparison ignores case, so an expected value like "AB12…" still matches the lowercase hex
 * from computeHash.
 */
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun File.verifyHmacSha1(key: String, hmacSHA1: String): Boolean = hmacSha1(key).equals(hmacSHA1, true)
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun File.verifyHmacSha256(key: String, hmacSHA256: String): Boolean = hmacSha256(key).equals(hmacSHA256, true)
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun File.verifyHmacSha512(key: String, hmacSHA512: String): Boolean = hmacSha512(key).equals(hmacSHA512, true)
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun File.verifyMd5(md5: String): Boolean = this.md5().equals(md5, true)
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun File.verifySha1(sha1: String): Boolean = this.sha1().equals(sha1, true)
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun File.verifySha256(sha256: String): Boolean = this.sha256().equals(sha256, true)
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun File.verifySha512(sha512: String): Boolean = this.sha512().equals(sha512, true)


/**
 * An existing file is deleted and recreated empty. Any failed step, or an IOException from
 * createNewFile, gives false.
 */
fun File.createFileWithParents(): Boolean {
    try {
        if (exists()) {
            return (delete() && parentFile.ensureDirectory() && createNewFile())
        } else {
            if (parentFile.ensureDirectory()) {
                return createNewFile()
            }
            return false
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return false
    }
}


fun getSeparator(): String = File.separator

fun File.getMimeType(): String? = URLConnection.guessContentTypeFromName(name)

/**
 * A null parent, which is what File("a.txt").parentFile returns, gives false. So does an existing
 * path that is not a directory.
 */
fun File?.ensureDirectory(): Boolean = if (this == null) false else if (exists()) isDirectory else mkdirs()

/**
 * Unlike createFileWithParents, an existing file is kept with its content, and succeeds only if it
 * is a regular file.
 */
fun File.ensureFile(): Boolean {
    try {
        if (exists()) {
            return isFile
        } else if (parentFile.ensureDirectory()) {
            return createNewFile()
        } else {
            return false
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return false
}

@Throws(IOException::class)
inline fun File.writeWith(block: PrintWriter.() -> Unit) {
    // FileWriter opens the file for overwrite, so earlier content is replaced. close() flushes the
    // buffered output.
    val writer = PrintWriter(BufferedWriter(FileWriter(this)))
    block(writer)
    writer.close()
}

fun File.rename(newName: String): Boolean {
    if (exists() && newName.isNotEmpty()) {
        if (name != newName) {
            val currentFileParentPath = parent ?: ""
            val separator = getSeparator()
            // The target is built by joining the parent path, the platform separator and newName.
            val newPathWithName = currentFileParentPath + separator + newName
            val newFile = File(newPathWithName)
            // An existing target is never overwritten. A missing source, an empty name or an
            // unchanged name also ends in false.
            if (!newFile.exists()) {
                if (renameTo(newFile)) {
                    return true
                }
            }
        }
    }
    return false

}
