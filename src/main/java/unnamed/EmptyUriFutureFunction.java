/*
 * Shared async transform that casts its input to Uri, which throws for any other type, ignores it
 * and returns FutureUtils.immediateFuture of an empty string.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public final class EmptyUriFutureFunction implements AsyncTransform {
    public static final EmptyUriFutureFunction instance = new EmptyUriFutureFunction();

    @Override
    public final ListenableFuture apply(Object obj) {
        Uri uri = (Uri) obj;
        return FutureUtils.immediateFuture("");
    }
}
