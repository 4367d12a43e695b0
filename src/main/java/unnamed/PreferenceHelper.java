/*
 * Reads and writes values in one private SharedPreferences file whose name every accessor builds
 * through getPrefsFileName. Primitive getters pass straight to SharedPreferences with a caller or
 * fixed default, and setters commit synchronously and return whether the write succeeded.
 * Serializable objects are written with Java serialization, turned into an upper-case hex string
 * by bytesToHex and stored as a string; getObject reverses this through hexToBytes and an
 * ObjectInputStream. removeValue, removeEntry and removeItem do the same thing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;

public class PreferenceHelper {

    public static String getString(Context context, String key) {
        // An absent key returns null.
        return getString(context, key, null);
    }

    public static byte[] hexToBytes(String hex) {
        // Upper-casing lets lowercase digits through, and trimming drops surrounding whitespace,
        // so " 0af1 " parses like "0AF1" into two bytes.
        hex = hex.toUpperCase().trim();
        // Odd lengths give null; an empty string passes and yields a zero-length array.
        if (hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length(); i += 2) {
            int high = hex.charAt(i);
            if (high >= '0' && high <= '9') {
                high = high - '0';
            } else if (high >= 'A' && high <= 'F') {
                high = (high - 'A' + 10);
            } else {
                // Any character outside 0-9 and A-F makes the whole parse return null, not a
                // partial array.
                return null;
            }
            high *= 16;
            int low = hex.charAt(i + 1);
            if (low >= '0' && low <= '9') {
                low = low - '0';
            } else if (low >= 'A' && low <= 'F') {
                low = (low - 'A' + 10);
            } else {
                return null;
            }
            int b = high + low;
            // Sums above 127 wrap to negative bytes, e.g. "F1" gives 241, stored as -15.
            bytes[i / 2] = (byte) b;
        }
        return bytes;
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        } else if (bytes.length == 0) {
            return "";
        } else {
            StringBuffer strBuf = new StringBuffer(bytes.length);
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF turns -15 into 241, so the result is "f1" rather than
                // "fffffff1".
                String strHex = Integer.toHexString(bytes[i] & 0xFF);
                // Single-digit values get a leading zero, e.g. 10 gives "a", written as "0A",
                // keeping two characters per byte for hexToBytes.
                if (strHex.length() < 2) {
                    strBuf.append(0);
                }
                strBuf.append(strHex.toUpperCase());
            }
            return strBuf.toString();
        }
    }

    public static boolean getBoolean(Context context, String str) {
        return getBoolean(context, str, false);
    }

    public static boolean getBoolean(Context context, String str, boolean z) {
        return context.getSharedPreferences(getPrefsFileName(context), Context.MODE_PRIVATE).getBoolean(str, z);
    }

    public static int getInt(Context context, String str, int i) {
        return context.getSharedPreferences(getPrefsFileName(context), Context.MODE_PRIVATE).getInt(str, i);
    }

    public static int getInt(Context context, String str) {
        // An absent key and a stored -1 both return -1.
        return getInt(context, str, -1);
    }

    public static long getLong(Context context, String str, long j) {
        return context.getSharedPreferences(getPrefsFileName(context), Context.MODE_PRIVATE).getLong(str, j);
    }

    public static String getPrefsFileName(Context context) {
        // The package name makes the file name differ between apps.
        return context.getPackageName() + ".pptdatafile";
    }

    public static String getString(Context context, String str, String str2) {
        return context.getSharedPreferences(getPrefsFileName(context), Context.MODE_PRIVATE).getString(str, str2);
    }

    public static boolean contains(Context context, String str) {
        return context.getSharedPreferences(getPrefsFileName(context), Context.MODE_PRIVATE).contains(str);
    }

    public static boolean putBoolean(Context context, String name, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsFileName(context), Context.MODE_PRIVATE).edit();
        editor.putBoolean(name, value);
        // commit writes synchronously and returns false if the write to storage fails.
        return editor.commit();
    }

    public static boolean putLong(Context context, String name, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsFileName(context), Context.MODE_PRIVATE).edit();
        editor.putLong(name, value);
        return editor.commit();
    }

    public static boolean putInt(Context context, String name, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsFileName(context), Context.MODE_PRIVATE).edit();
        editor.putInt(name, value);
        return editor.commit();
    }

    public static boolean putString(Context context, String name, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsFileName(context), Context.MODE_PRIVATE).edit();
        editor.putString(name, value);
        return editor.commit();
    }

    /**
     * Returns null when the key is absent, the stored string is empty or not hex, or reading fails
     * with a caught I/O or class error.
     */
    public static Object getObject(Context context, String key) {
        try {
            SharedPreferences sp = context.getSharedPreferences(getPrefsFileName(context), Context.MODE_PRIVATE);
            if (sp.contains(key)) {
                // The "" default is never returned here because contains was checked above; an
                // empty stored string is handled on the next line.
                String string = sp.getString(key, "");
                if (TextUtils.isEmpty(string)) {
                    return null;
                }
                byte[] byteArray = hexToBytes(string);
                if (byteArray == null) {
                    return null;
                }
                ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
                ObjectInputStream ois = new ObjectInputStream(bais);
                // Returns whatever object graph putObject wrote; the caller must cast it.
                return ois.readObject();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean removeValue(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsFileName(context), Context.MODE_PRIVATE).edit();
        editor.remove(key);
        // Returns true from commit even when the key was absent, as long as the write succeeds.
        return editor.commit();
    }

    public static boolean removeEntry(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsFileName(context), Context.MODE_PRIVATE).edit();
        editor.remove(key);
        return editor.commit();
    }

    public static boolean removeItem(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsFileName(context), Context.MODE_PRIVATE).edit();
        editor.remove(key);
        return editor.commit();
    }

    public static void putObject(Context context, String name, Serializable object) {
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences(getPrefsFileName(context), Context.MODE_PRIVATE).edit();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // A NotSerializableException from the object graph jumps to the catch below before
            // putString, leaving the stored value unchanged.
            oos.writeObject(object);
            String encodedData = bytesToHex(baos.toByteArray());
            edit.putString(name, encodedData);
            // The commit result is not checked, so a failed write is not reported to the caller.
            edit.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
