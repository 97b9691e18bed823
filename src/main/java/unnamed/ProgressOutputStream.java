/*
 * Output stream that stores nothing and only counts the bytes written, both in a running total and
 * per request. setCurrentRequest selects which request later writes are charged to, reusing that
 * request's progress entry from the map when one exists. Each write method turns its call into a
 * byte count for addBytes.
 */
package unnamed;

import android.os.Handler;

import com.facebook.p;

import java.io.OutputStream;
import java.util.HashMap;

public final class ProgressOutputStream extends OutputStream implements RequestAwareStream {

    public int totalBytes;

    public final Handler callbackHandler;

    public final HashMap progressMap;
    public com.facebook.h request;
    public p progress;

    public ProgressOutputStream(Handler handler) {
        this.callbackHandler = handler;
        this.progressMap = new HashMap<>();
    }

    @Override
    public final void setCurrentRequest(com.facebook.h request) {
        this.request = request;
        this.progress = request != null ? (p) this.progressMap.get(request) : null;
    }

    public final void addBytes(long byteCount) {
        com.facebook.h request = this.request;
        // Writes made while no request is set are not counted anywhere, not even in totalBytes.
        if (request == null) {
            return;
        }
        // The first write for a request creates its progress entry and keeps it in the map, so
        // switching back to that request resumes its count.
        if (this.progress == null) {
            p requestProgress = new p(this.callbackHandler, request);
            this.progress = requestProgress;
            this.progressMap.put(request, requestProgress);
        }
        p progress = this.progress;
        if (progress != null) {
            progress.f += byteCount;
        }
        this.totalBytes += (int) byteCount;
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        // Only length is counted; offset and the buffer contents are ignored.
        addBytes(length);
    }

    @Override
    public final void write(byte[] buffer) {
        addBytes(buffer.length);
    }

    @Override
    public final void write(int b) {
        addBytes(1L);
    }
}
