/*
 * Downloads url into destination as an AsyncTask, and in onPostExecute passes the file to callback
 * only after a true result. doInBackground delegates to download. download returns true once the
 * body is written in full and false on any Exception. It returns null when this task is in w93.a_4
 * or when a Throwable that is not an Exception escapes. Every entry point checks w93.a_4 first and
 * sends caught Throwables to w93.a.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FileDownloadTask extends AsyncTask {
    /**
     * Receives destination only when download returned true.
     */
    public final DownloadCallback callback;
    public final File destination;
    public final String url;

    public interface DownloadCallback {
        void onDownloaded(File file);
    }

    public final Boolean download(String... strArr) {
        // Membership in w93.a_4 returns null before any network work starts.
        if (w93.a_4.contains(this)) {
            return null;
        }
        try {
            if (w93.a_4.contains(this)) {
                return null;
            }
            try {
                try {
                    DataOutputStream output;
                    URL downloadFileUrl = new URL(this.url);
                    URLConnection connection = downloadFileUrl.openConnection();
                    int connectionContentLength;
                    connectionContentLength = connection.getContentLength();
                    DataInputStream dis = new DataInputStream(connection.getInputStream());
                    try {
                        output = new DataOutputStream(new FileOutputStream(destination));
                        try {
                            byte[] buffer = new byte[8192];
                            long total = 0;
                            // With a known length the loop stops after exactly that many bytes. A
                            // negative length reads until the stream ends.
                            while (connectionContentLength < 0 || total < connectionContentLength) {
                                int toRead = connectionContentLength < 0
                                        ? buffer.length
                                        : (int) Math.min(buffer.length, connectionContentLength - total);
                                int read = dis.read(buffer, 0, toRead);
                                if (read < 0) {
                                    if (connectionContentLength >= 0) {
                                        // A stream that ends before the announced length becomes
                                        // an EOFException, which the catch below turns into false.
                                        throw new EOFException();
                                    }
                                    break;
                                }
                                output.write(buffer, 0, read);
                                total += read;
                            }
                            output.flush();
                        } finally {
                            // Both streams are closed in finally blocks, output first and then
                            // input, even when a read or write throws.
                            output.close();
                        }
                    } finally {
                        dis.close();
                    }
                    return true;
                } catch (Exception e) {
                    // Any Exception, such as a malformed URL, an I/O failure or the EOF above,
                    // becomes false.
                    return false;
                }
            } catch (Throwable e2) {
                w93.a(this, e2);
                return null;
            }
        } catch (Throwable e3) {
            w93.a(this, e3);
            return null;
        }
    }

    public FileDownloadTask(String url, File file, DownloadCallback callback) {
        this.url = url;
        this.destination = file;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (w93.a_4.contains(this)) {
            return null;
        }
        try {
            if (w93.a_4.contains(this)) {
                return null;
            }
            try {
                return download((String[]) params);
            } catch (Throwable th) {
                w93.a(this, th);
                return null;
            }
        } catch (Throwable th2) {
            w93.a(this, th2);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        if (w93.a_4.contains(this)) {
            return;
        }
        try {
            if (w93.a_4.contains(this)) {
                return;
            }
            try {
                // Unboxing a null result throws, and the handler below receives that exception.
                boolean succeeded = (Boolean) result;
                if (w93.a_4.contains(this)) {
                    return;
                }
                try {
                    // A false result ends here without calling back.
                    if (w93.a_4.contains(this) || !succeeded) {
                        return;
                    }
                    try {
                        this.callback.onDownloaded(this.destination);
                    } catch (Throwable th) {
                        w93.a(this, th);
                    }
                } catch (Throwable th1) {
                    w93.a(this, th1);
                }
            } catch (Throwable th2) {
                w93.a(this, th2);
            }
        } catch (Throwable th3) {
            w93.a(this, th3);
        }
    }

}
