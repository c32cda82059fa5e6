/*
 * Encrypts and decrypts byte arrays with AES in ECB mode, adding zero bytes itself because the
 * cipher is set to no padding. decrypt removes that padding either by cutting to a known length or
 * by stripping trailing zeros. Both methods return an empty array on any cipher failure, such as a
 * key that is not 16, 24 or 32 bytes long.
 */
package app.skit.utils

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES-ECB 加解密工具（零填充）
 */
object CryptoUtils {

    /**
     * data must be a multiple of 16 bytes or doFinal throws and the result is empty; a positive
     * dataLength is the number of plaintext bytes to keep.
     */
    fun decrypt(data: ByteArray, key: ByteArray, dataLength: Int): ByteArray {
        return try {
            val keySpec = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance("AES/ECB/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec)
            val decrypted = cipher.doFinal(data)
            trimPadding(decrypted, dataLength)
        } catch (e: Exception) {
            e.printStackTrace()
            ByteArray(0)
        }
    }

    fun encrypt(data: ByteArray, key: ByteArray): ByteArray {
        var input = data
        // Adds 1 to 16 zero bytes: 20 bytes get 12 to reach 32, while 32 bytes get a whole extra
        // block to reach 48.
        var paddingLength = 16 - (data.size % 16)
        for (i in 0 until paddingLength) {
            input = concat(input, byteArrayOf(0))
        }
        return try {
            val keySpec = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance("AES/ECB/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec)
            cipher.doFinal(input)
        } catch (e: Exception) {
            e.printStackTrace()
            ByteArray(0)
        }
    }

    private fun concat(a: ByteArray, b: ByteArray): ByteArray {
        val c = ByteArray(a.size + b.size)
        System.arraycopy(a, 0, c, 0, a.size)
        System.arraycopy(b, 0, c, a.size, b.size)
        return c
    }

    private fun trimPadding(decrypted: ByteArray, expectedSize: Int): ByteArray {
        return if (expectedSize > 0) {
            if (decrypted.size <= expectedSize) decrypted
            else decrypted.copyOf(expectedSize)
        } else {
            // Without a known length, every trailing zero byte is dropped, including any that
            // belonged to the plaintext; an all-zero or empty result becomes an empty array.
            val len = unpaddedLength(decrypted)
            if (len <= 0) ByteArray(0) else decrypted.copyOf(len)
        }
    }

    // 末尾零字节之前的长度；全为零时返回 -1
    private fun unpaddedLength(data: ByteArray): Int {
        var i = data.size - 1
        while (i >= 0) {
            if (data[i].toInt() != 0) {
                return i + 1
            }
            i--
        }
        return -1
    }
}
