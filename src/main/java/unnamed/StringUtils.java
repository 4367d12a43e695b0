/*
 * Static string helpers for null- and blank-safe checks, SHA-1 hex hashing, stack-trace capture, a
 * reflective Android system-property lookup and gzip-then-Base64 encoding. Each method stands
 * alone with no shared state. Most of them catch exceptions and return null, an empty string or
 * the caller's default instead of throwing.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class StringUtils {

    public static String sha1Hex(String input) {
        try {
            // Blank input, including an all-whitespace string, yields null rather than a hash.
            if (isBlank(input)) return null;

            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            instance.update(input.getBytes("UTF-8"));
            byte[] digest = instance.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // Each byte becomes two lowercase hex digits, negative bytes included, so the
                // 20-byte digest gives 40 characters.
                builder.append(String.format("%02x", digest[i]));
            }
            return builder.toString();
        } catch (Exception e) {
        }
        return null;
    }

    public static String stackTraceToString(Throwable e) {
        String retValue = null;
        if (e != null) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            retValue = sw.toString();
        }
        // A null throwable gives an empty string, never null.
        return retValue != null ? retValue : "";
    }

    public static String getValueOrDefault(Map<String, String> map, String key, String defaultValue) {
        if (map != null) {
            // A key mapped to null is treated like a missing key and falls through to the default.
            String s = map.get(key);
            if (s != null) return s;
        }

        return defaultValue;
    }

    public static boolean isBlank(String value) {
        int length;

        // Null, empty and whitespace-only strings, such as a tab followed by spaces, all count as
        // blank.
        if ((value == null) || ((length = value.length()) == 0))
            return true;

        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(value.charAt(i)))
                return false;
        }

        return true;
    }

    public static boolean nullSafeEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    public static String getSystemProperty(String name, String defaultValue) {
        try {
            // The class is reached by reflection, so if it or its get method can't be found or
            // invoked, as off an Android device, the default is returned.
            Class<?> propertyCls = Class.forName("android.os.SystemProperties");
            Method getMethod = propertyCls.getMethod("get", String.class, String.class);
            return (String) getMethod.invoke(null, name, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static boolean isAsciiPrintable(String value) {
        if (value != null) {
            // Bytes come from the platform charset and only 32 through 126 pass; bytes of
            // multi-byte characters are negative as Java bytes, so they fail. Null counts as
            // printable.
            byte[] bytes = value.getBytes();
            for (byte aByte : bytes) {
                if (aByte <= 31 || aByte >= 127)
                    return false;
            }
        }

        return true;
    }

    public static String nullToEmpty(String str) {
        return str != null ? str : "";
    }

    public static String gzipLengthPrefixedBase64(String payload) {
        try {
            // The four-byte little-endian prefix holds the string's char count, so for "hello" it
            // is 05 00 00 00.
            byte[] lengthPrefix = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(payload.length()).array();

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(payload.length());
            GZIPOutputStream os = new GZIPOutputStream(outputStream);
            os.write(payload.getBytes("UTF-8"));
            // Closing the gzip stream writes its trailer, so the buffer is read only after this.
            os.close();
            outputStream.close();

            byte[] bytes = new byte[outputStream.toByteArray().length + 4];
            System.arraycopy(lengthPrefix, 0, bytes, 0, 4);
            System.arraycopy(outputStream.toByteArray(), 0, bytes, 4, outputStream.toByteArray().length);

            // The result is the prefix followed by the gzip bytes, with URL_SAFE using - and _ in
            // place of + and /. A null payload throws inside the try and returns an empty string.
            return Base64.encodeToString(bytes, Base64.URL_SAFE);
        } catch (Exception e) {
        }

        return "";
    }

    public static String gzipBase64(String message) {
        // Blank messages return an empty string without compressing.
        if (isBlank(message)) return "";
        try {
            InputStream inputStream = new ByteArrayInputStream(message.getBytes("utf-8"));

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(outputStream);

            byte[] tempBuffer = new byte[1024];
            int tempLength;
            // Copies the UTF-8 bytes into the gzip stream in chunks of up to 1024 bytes.
            while ((tempLength = inputStream.read(tempBuffer, 0, 1024)) != -1) {
                gzip.write(tempBuffer, 0, tempLength);
            }
            gzip.flush();
            gzip.close();

            // Read after close so that the output includes the gzip trailer.
            byte[] gzipedBytes = outputStream.toByteArray();
            outputStream.flush();
            outputStream.close();

            inputStream.close();

            // NO_WRAP keeps the Base64 text on a single line.
            return new String(Base64.encode(gzipedBytes, Base64.NO_WRAP));
        } catch (Exception e) {

        }
        return "";
    }

}
