/*
 * Presents an rtc request as a qv3 built with 34 and the given size. Its surface future is the
 * request's f.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

public final class RequestedSurface extends qv3 {
    public final rtc output;

    @Override
    public final ListenableFuture<Surface> f() {
        return this.output.f;
    }

    public RequestedSurface(rtc request, Size size) {
        super(34, size);
        this.output = request;
    }
}
