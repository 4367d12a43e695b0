/*
 * Downloads a URL to a local file on the calling thread and reports the outcome through a
 * two-method callback. download treats any HTTP status other than 200 as an error, deletes an
 * existing destination file, and streams the body in 4096-byte chunks; onComplete fires after the
 * last chunk, while any Throwable, including one thrown by onComplete, goes to onError.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader {
    public interface DownloadCallback {
        void onComplete(File file);
        void onError(Throwable error);
    }

    @ApiMethod
    public static void download(String urlString, String destinationPath, DownloadCallback callback) {
        try {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            if (connection.getResponseCode() != 200) {
                throw new IOException("Server returned HTTP " + connection.getResponseCode());
            }

            connection.getContentLength();

            File destinationFile = new File(destinationPath);
            if (destinationFile.exists()) {
                destinationFile.delete();
            }

            try (InputStream inputStream = connection.getInputStream();
                 FileOutputStream outputStream = new FileOutputStream(destinationFile)) {

                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                callback.onComplete(destinationFile);
            }
        } catch (Throwable e) {
            callback.onError(e);
        }
    }
}
