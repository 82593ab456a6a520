/*
 * Static text helpers: hex-encoded SHA-256 and SHA-1 digests, a salted SHA-256 for device ids, a
 * parser that splits a stream line into type, address and options, and a byte-size formatter. The
 * digest methods share toHex, and each logs and returns "" when its algorithm is missing.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextUtils2 {
    /**
     * Group 1 is an optional leading word followed by spaces, group 2 the lazily matched address,
     * and group 3 the rest of the line from the first token starting with atrack, vtrack, strack,
     * position or subURL and a colon.
     */
    public final static Pattern streamPattern = Pattern.compile("^(?:(\\w+)\\s+)?(.*?)(?:(?:\\s+)((?:[avs]track|position|subURL):.*))*$");

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Adding 256 forces three hex digits, so dropping the first one keeps a zero-padded
            // lowercase pair: byte 0x0A gives 266, then "10a", then "0a".
            sb.append(Integer.toString((b & 255) + 256, 16).substring(1));
        }
        return sb.toString();
    }

    public static String sha256Hex(String string) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(string.getBytes(StandardCharsets.UTF_8));
            return toHex(instance.digest()).toUpperCase(Locale.ROOT);
        } catch (NoSuchAlgorithmException e) {
            Log2.logException(e);
            return "";
        }
    }

    public static String deviceIdHash(String string) {
        try {
            String salted = string.concat("_device_id2");
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(salted.getBytes(StandardCharsets.UTF_8));
            return toHex(instance.digest()).toUpperCase(Locale.ROOT);
        } catch (NoSuchAlgorithmException e) {
            Log2.logException(e);
            return "";
        }
    }

    public static String sha1Hex(String string) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            // ISO-8859-1 encodes each character as one byte, so string.length() equals the byte
            // count.
            instance.update(string.getBytes(StandardCharsets.ISO_8859_1), 0, string.length());
            return toHex(instance.digest());
        } catch (NoSuchAlgorithmException e) {
            Log2.logException(e);
            return "";
        }
    }

    public static ChannelPath parseStreamPath(String stream) {
        Matcher m = streamPattern.matcher(stream);
        String stream2, uri;
        String extraStr;
        String[] extra;
        if (m.matches()) {
            String type = m.group(1);
            stream2 = type == null ? "auto" : type;
            // Runs of two or more slashes collapse to one unless a colon comes before them, so
            // "dir//file" becomes "dir/file" while "://" is kept.
            uri = m.group(2).replaceAll("(?<!:)/{2,}", "/");
            extraStr = m.group(3);
            if (extraStr != null) {
                // Option tokens are split on single spaces, so "atrack:1 position:5" gives two
                // entries.
                extra = extraStr.split(" ");
            } else {
                extra = new String[0];
            }
        } else {
            extra = new String[0];
            uri = "";
            stream2 = uri;
        }
        return new ChannelPath(stream2, uri, extra, 20);
    }

    public static String formatSize(long size) {
        String[] units = new String[]{"bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB"};
        int i = 0;
        while (i < 9 && size >= 1024) {
            size /= 1024;
            i++;
        }
        // Integer division drops the remainder at each step, so 1536 prints as 1.00 KB; a value
        // below 1024, or a negative one, stays in bytes.
        return String.format("%.2f", (float) size) + " " + units[i];
    }
}
