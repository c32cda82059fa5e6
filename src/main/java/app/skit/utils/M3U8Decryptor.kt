package app.skit.utils

/**
 * Decrypts one line of a downloaded m3u8 playlist. The encrypted form is a single line: the hex
 * text of AES/ECB with zero padding over the whole playlist, under a fixed 16-byte key.
 */
object M3U8Decryptor {

    private val KEY = "skit.m3u8.aeskey".toByteArray(Charsets.US_ASCII)

    fun decrypt(line: String): String {
        val text = line.trim()
        // A plain playlist line (tags, segment names) is passed through unchanged.
        if (text.isEmpty() || text.length % 32 != 0 || !text.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) {
            return line
        }
        return String(CryptoUtils.decrypt(HexCipherUtils.hexToBytes(text), KEY, 0), Charsets.UTF_8)
    }
}
