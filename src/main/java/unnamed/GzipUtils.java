/*
 * Compresses and expands whole byte arrays in GZIP format in memory, copying through a 4 KiB
 * buffer. Both methods close every stream in a finally block and ignore errors from closing. Only
 * errors from the copying itself reach the caller.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * GZIP compress / decompress utils
 */
public class GzipUtils {

    /**
     * GZIP压缩算法
     * @param data 源数据
     * @return 压缩的数据
     * @throws IOException IO异常
     */
    public static byte[] compress(byte[] data) throws IOException {
        byte[] b = null;
        ByteArrayInputStream bis = null;
        ByteArrayOutputStream bos = null;
        GZIPOutputStream gzip = null;
        try {
            bis = new ByteArrayInputStream(data);
            bos = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(bos);
            byte[] buf = new byte[4 * 1024];
            int len;
            while ((len = bis.read(buf)) != -1) {
                gzip.write(buf, 0, len);
            }
            gzip.flush();
            // finish writes the remaining compressed data and the GZIP trailer. Without it,
            // toByteArray would return an incomplete stream.
            gzip.finish();
            b = bos.toByteArray();

        } finally {
            // Close errors are swallowed here. This includes the NullPointerException raised when
            // an earlier step failed before a stream was created.
            try {
                bis.close();
            } catch (Exception e) {
            }
            try {
                bos.close();
            } catch (Exception e) {
            }
            try {
                gzip.close();
            } catch (Exception e) {
            }
        }
        return b;
    }

    /**
     * GZIP解压算法
     * @param data 源数据
     * @return 解压后的数据
     * @throws IOException IO异常
     */
    public static byte[] decompress(byte[] data) throws IOException {
        byte[] b = null;
        ByteArrayOutputStream bos = null;
        ByteArrayInputStream bis = null;
        GZIPInputStream gzip = null;
        try {
            bis = new ByteArrayInputStream(data);
            // The GZIPInputStream constructor reads the header at once, so input that is not GZIP
            // fails here with an IOException, before bos exists.
            gzip = new GZIPInputStream(bis);
            byte[] buf = new byte[4 * 1024];
            int len;
            bos = new ByteArrayOutputStream();
            // Reads until the stream returns -1. A truncated or corrupt body throws during
            // reading.
            while ((len = gzip.read(buf, 0, buf.length)) != -1) {
                bos.write(buf, 0, len);
            }
            bos.flush();
            b = bos.toByteArray();

        } finally {
            try {
                bos.close();
            } catch (Exception e) {
            }
            try {
                gzip.close();
            } catch (Exception e) {
            }
            try {
                bis.close();
            } catch (Exception e) {
            }

        }
        return b;
    }

}
