/*
 * Computes hex-encoded SHA digests of files and input streams and compares them against expected
 * values. Data is read in fixed-size chunks into a MessageDigest, and HexUtils turns the resulting
 * bytes into text. The file path accepts only algorithms in the allow-list and only existing,
 * non-empty files. The plain stream hash accepts any name MessageDigest knows. Failures are logged
 * and returned as an empty string or null rather than thrown, so callers compare results instead
 * of catching exceptions.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/*
文件和流哈希值获取工具类，支持SHA-256、SHA-384、SHA-512算法
*/
public abstract class FileHashUtils {

    public static final String DEFAULT_ALGORITHM = "SHA-256";

    /**
     * Each read takes up to 8192 bytes, so a 20000-byte file typically takes reads of 8192, 8192
     * and 3616 bytes.
     */
    public static final int BUFFER_SIZE = 8 * 1024;

    public static final String TAG = "FileSHA256";

    public static final String EMPTY = "";

    /**
     * isSafeAlgorithm matches these exactly and case-sensitively, so "sha-256" is rejected; the
     * digests are 32, 48 and 64 bytes long.
     */
    public static final String[] SAFE_ALGORITHMS = {"SHA-256", "SHA-384", "SHA-512"};

    /**
     * 判断文件是否有效
     *
     * @return true if file is valid
     */
    public static boolean isFileValid(File file) {
        // Rejects null, missing and zero-length files, so getFileHash does not open them.
        return file != null && file.exists() && file.length() > 0;
    }

    /**
     * 获取输入流的hash值，结束后关闭输入流
     * @return 返回空字符串代表获取失败
     */
    public static String getStreamHash(InputStream inputStream, String algorithm){
        if (inputStream == null) {
            return EMPTY;
        }
        byte[] readBuffer = new byte[BUFFER_SIZE];
        try {
            // No algorithm check is made here, so any name MessageDigest supports works; an
            // unknown one is logged and yields an empty string.
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            for (;;) {
                int readSize = inputStream.read(readBuffer);
                // Only a negative count ends the stream; a zero-length read is skipped and the
                // loop reads again.
                if (readSize < 0) {
                    break;
                }
                if (readSize > 0) {
                    messageDigest.update(readBuffer, 0, readSize);
                }
            }
            // An empty stream still yields the digest of zero bytes rather than an empty string.
            byte[] digest = messageDigest.digest();
            return HexUtils.toHexString(digest);
        } catch (IOException | NoSuchAlgorithmException e) {
            Logger.error(TAG, "inputstraem exception");
        } finally {
            // The stream is closed on every path, including success, so callers must not reuse it.
            IoUtils.closeQuietly(inputStream);
        }
        return EMPTY;
    }

    /**
     * 判断算法是否属于安全算法
     */
    public static boolean isSafeAlgorithm(String algorithm){
        for(String algorithmItem: SAFE_ALGORITHMS){
            if(algorithmItem.equals(algorithm)){
                return true;
            }
        }
        return false;
    }

    /**
     * 获取文件hash值，算法或文件无效时返回空字符串，读取失败时返回null
     * @param file 无字节返回空值
     * @param algorithm 当前支持SHA-256、SHA-384、SHA-512算法，其他算法返回空值
     */
    public static String getFileHash(File file, String algorithm) {
        // Stays null when reading fails or no bytes are read, unlike the empty string returned for
        // a bad algorithm or file.
        String hashValue = null;
        if (TextUtils.isEmpty(algorithm) || !isSafeAlgorithm(algorithm)) {
            Logger.error(TAG, "algorithm is empty or not safe");
            return EMPTY;
        }
        if (!isFileValid(file)) {
            Logger.error(TAG, "file is not valid");
            return EMPTY;
        }
        FileInputStream inputStream = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            inputStream = new FileInputStream(file);
            byte[] readBuffer = new byte[BUFFER_SIZE];
            boolean hasBytes = false;
            for (;;) {
                int readSize = inputStream.read(readBuffer);
                // Unlike the stream loop, a zero count also ends reading here.
                if (readSize <= 0) {
                    break;
                }
                hasBytes = true;
                messageDigest.update(readBuffer, 0, readSize);
            }
            if (hasBytes) {
                byte[] hashBytes = messageDigest.digest();
                hashValue = HexUtils.toHexString(hashBytes);
            }
        } catch (NoSuchAlgorithmException e) {
            Logger.error(TAG, "NoSuchAlgorithmException" + e.getMessage());
        } catch (IOException e) {
            Logger.error(TAG, "IOException" + e.getMessage());
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
        return hashValue;
    }

    /**
     * 检查文件hash与给定的hash值相同
     * @return true if file hash is equal to given hash, false otherwise.
     */
    public static boolean checkFileHash(File file, String hashValue, String algorithm) {
        // Both the empty-string and the null results of getFileHash fail the case-sensitive
        // equals, because hashValue is non-empty at this point.
        if(TextUtils.isEmpty(hashValue) || !isSafeAlgorithm(algorithm)){
            Logger.error(TAG, "hash value is null || algorithm is illegal");
            return false;
        }
        String fileHash = getFileHash(file, algorithm);
        return hashValue.equals(fileHash);
    }

    /**
     * 检查输入流的hash值与给定的hash值相同
     * @return true if equals, false other equals
     */
    public static boolean checkStreamHash(InputStream inputStream, String hashValue, String algorithm) {
        // The stream is not closed when this check returns early; otherwise getStreamHash closes
        // it.
        if(TextUtils.isEmpty(hashValue) || !isSafeAlgorithm(algorithm)){
            Logger.error(TAG, "hash value is null || algorithm is illegal");
            return false;
        }
        String streamHash = getStreamHash(inputStream, algorithm);
        return hashValue.equals(streamHash);
    }

    /**
     * 获取file SHA-256值
     */
    public static String getFileSha256(File file) {
        return getFileHash(file, DEFAULT_ALGORITHM);
    }

    /**
     * 获取输入流的SHA-256值
     * @return 空值代表获取失败
     */
    public static String getStreamSha256(InputStream inputStream){
        if(inputStream == null){
            return EMPTY;
        }
        return getStreamHash(inputStream, DEFAULT_ALGORITHM);
    }

    /**
     * 判断文件的SHA-256值与给定值相同（忽略大小写）
     * @return true if equals
     */
    public static boolean checkFileSha256(File file, String fileSha256Value) {
        // The comparison ignores case, so upper- and lower-case hex of the same digest both match.
        if (TextUtils.isEmpty(fileSha256Value)) {
            return false;
        }
        String fileSha256 = getFileSha256(file);
        return fileSha256Value.equalsIgnoreCase(fileSha256);
    }

    /**
     * 判断输入流的sha256hash值与输入值相同
     * @return false代表两者不相同
     */
    public static boolean checkStreamSha256(InputStream inputStream, String fileSha256Value) {
        if (TextUtils.isEmpty(fileSha256Value)) {
            return false;
        }
        String streamSha256 = getStreamSha256(inputStream);
        return fileSha256Value.equals(streamSha256);
    }


}
