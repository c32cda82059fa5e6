// Stand-in for the app's backend (not served here): the media it serves, made in code (HLS playlists and .ts segments, mp4, PNG, APK) and the playlist cipher.
package skit.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Media {
    /** The key the app's app.skit.utils.M3U8Decryptor holds: AES-128/ECB, zero padding, hex text. */
    static final byte[] M3U8_KEY = "skit.m3u8.aeskey".getBytes(StandardCharsets.US_ASCII);
    private static final int[] COLOURS = {0xE85D75, 0x4F8EDB, 0x46A86B, 0xE0A030, 0x8A63D2, 0x2FA3A3, 0xD96A3B, 0x5C6B7A};

    private Media() {}

    /** A VOD media playlist: relative flat segment names, "#EXTINF:<seconds>," and no blank line. */
    static String playlist(int segments, int seconds) {
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
                .append(seconds).append("\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int i = 0; i < segments; i++) {
            b.append(String.format(Locale.ROOT, "#EXTINF:%d.000,\nseg_%03d.ts\n", seconds, i));
        }
        return b.append("#EXT-X-ENDLIST\n").toString();
    }

    /** The encrypted playlist form: one line, the hex of AES/ECB/NoPadding over the zero-padded UTF-8 text. */
    static String encryptPlaylist(String text) {
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        byte[] padded = new byte[plain.length + 16 - plain.length % 16];
        System.arraycopy(plain, 0, padded, 0, plain.length);
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(M3U8_KEY, "AES"));
            StringBuilder hex = new StringBuilder();
            for (byte x : cipher.doFinal(padded)) hex.append(String.format("%02X", x & 255));
            return hex.append('\n').toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An MPEG-TS segment: 188-byte packets with the sync byte, deterministic filler payload. */
    static byte[] segment(String key, int index) {
        Random random = new Random(key.hashCode() * 31L + index);
        byte[] out = new byte[188 * 32];
        random.nextBytes(out);
        for (int p = 0; p < 32; p++) {
            int o = p * 188;
            // Every packet header is fixed to PID 0x1FFF, the MPEG-TS null packet, and only the
            // 4-bit continuity counter changes, so a segment carries no audio or video stream,
            // just 32 packets of seeded random filler.
            out[o] = 0x47;
            out[o + 1] = 0x1F;
            out[o + 2] = (byte) 0xFF;
            out[o + 3] = (byte) (0x10 | (p & 15));
        }
        return out;
    }

    /** A small ISO-BMFF file: ftyp, free and mdat boxes. */
    static byte[] mp4(String key) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1));
        box(out, "free", new byte[8]);
        byte[] data = new byte[4096];
        new Random(key.hashCode()).nextBytes(data);
        // The file has no moov box, so it holds no track a player could decode; its mdat is 4096
        // seeded random bytes.
        box(out, "mdat", data);
        return out.toByteArray();
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] body) {
        int size = body.length + 8;
        out.write(size >>> 24);
        out.write(size >>> 16);
        out.write(size >>> 8);
        out.write(size);
        out.writeBytes(type.getBytes(StandardCharsets.ISO_8859_1));
        out.writeBytes(body);
    }

    /** A solid-colour PNG, 90x120, the colour picked from the key. */
    static byte[] png(String key) {
        int rgb = COLOURS[Math.floorMod(key.hashCode(), COLOURS.length)], w = 90, h = 120;
        byte[] raw = new byte[h * (w * 3 + 1)];
        for (int y = 0, o = 0; y < h; y++) {
            raw[o++] = 0;
            for (int x = 0; x < w; x++) {
                raw[o++] = (byte) (rgb >> 16);
                raw[o++] = (byte) (rgb >> 8);
                raw[o++] = (byte) rgb;
            }
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z, new Deflater(9))) {
                d.write(raw);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int n = data.length;
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    /** A small zip named .apk for the update and download jobs. */
    static byte[] apk(String version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            // The zip has no AndroidManifest.xml and no code, so it cannot be installed as an
            // Android package; it only carries the offered version in assets/version.txt.
            for (String[] e : new String[][]{{"META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n"},
                    {"assets/version.txt", "stand-in package " + version + "\n"}}) {
                ZipEntry entry = new ZipEntry(e[0]);
                entry.setTime(0L);
                zip.putNextEntry(entry);
                zip.write(e[1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A plain HTML page. */
    static String page(String title, String text) {
        String t = title.replace("&", "&amp;").replace("<", "&lt;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + t + "</title></head><body><h1>" + t + "</h1><p>"
                + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
    }
}
