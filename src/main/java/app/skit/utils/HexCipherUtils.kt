/*
 * Converts between byte arrays and uppercase hex text, and encrypts or decrypts strings with
 * ByteCipher, using the MD5 digest of a flag string as the key. Encryption turns the content's
 * bytes into hex. Decryption first splits off an optional "|" suffix, which is read as an integer
 * and passed to ByteCipher, then turns the hex back into bytes and decodes them. Both cipher
 * methods catch any exception, print it and return their input text instead.
 */
package app.skit.utils

import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale

object HexCipherUtils {

    fun bytesToHex(array: ByteArray): String {
        val sb = StringBuffer()
        for (b in array) sb.append(byteToHex(b))
        return sb.toString()
    }

    fun byteToHex(b: Byte): String {
        // Masking with 255 maps a negative byte into 0 to 255, so -1 gives "ff" rather than a
        // sign-extended "ffffffff". A single digit such as "a" is padded to "0A" below.
        var result = Integer.toHexString(b.toInt() and 255)
        if (result.length == 1) result = "0$result"
        return result.uppercase(Locale.getDefault())
    }

    fun decryptHexString(content: String, flag: String): String {
        var hexStr = content
        try {
            val keyBytes = MessageDigest.getInstance("MD5").digest(flag.toByteArray(Charset.forName("UTF-8")))
            var iv = 0
            // "ABCD|7" decrypts the hex "ABCD" with iv 7. If the split gives any count other than
            // two parts, the whole string is used as hex and iv stays 0.
            if (content.contains("|")) {
                val strings = content.split("\\|".toRegex()).toTypedArray()
                if (strings.size == 2) {
                    hexStr = strings[0]
                    iv = strings[1].toInt()
                }
            }
            // 解密时回传的内容会包含一个“|”往后是解密函数的num变量，回传时直接赋值过来加入解密
            val decrypt: ByteArray = ByteCipher.decrypt(hexToBytes(hexStr), keyBytes, iv)
            return String(decrypt)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On failure the caller gets the hex part, which no longer has its "|" suffix if the split
        // already happened.
        return hexStr
    }

    fun encryptToHex(content: String, flag: String): String {
        try {
            val keyBytes = MessageDigest.getInstance("MD5").digest(flag.toByteArray(Charset.forName("UTF-8")))
            return bytesToHex(ByteCipher.encrypt(content.toByteArray(), keyBytes))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return content
    }

    fun md5Hex(content: String): String {
        // bytesToHex yields uppercase, so the digest is lowercased with the ROOT locale.
        return bytesToHex(MessageDigest.getInstance("MD5").digest(content.toByteArray(Charset.forName("UTF-8")))).lowercase(
            Locale.ROOT)
    }

    fun hexToBytes(hexString: String): ByteArray {
        var hexString = hexString
        // An odd length gets a leading zero, so "ABC" is read as "0ABC", which gives the bytes
        // 0x0A and 0xBC.
        if (hexString.length % 2 != 0) hexString = "0$hexString"
        val buffer = ByteBuffer.allocate(hexString.length / 2)
        var i = 0
        while (i < hexString.length) {
            buffer.put(hexString[i].toString().plus(hexString[i + 1]).toInt(16).toByte())
            i += 2
        }
        return buffer.array()
    }
}
