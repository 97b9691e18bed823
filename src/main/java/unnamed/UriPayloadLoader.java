/*
 * After the input is ready, writes it to the uri the loader has already resolved. It then swaps in
 * the new callback under the loader's lock and returns a completed future holding the same input.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class UriPayloadLoader implements AsyncFunction
{
    public final UriLoader loader;
    public final LoaderCallbacks.Callback callback;

    public UriPayloadLoader(UriLoader loader, LoaderCallbacks.Callback callback)
    {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final ListenableFuture apply(Object input) throws IOException, ExecutionException
    {
        UriLoader loader = this.loader;
        LoaderCallbacks.Callback callback = this.callback;

        // getDone requires uriFuture to be complete already, and the write finishes before the
        // callback is swapped.
        loader.writeTo((Uri) FutureUtils.getDone(loader.uriFuture), input);

        synchronized (loader.lock) {
            loader.callback = callback;
        }

        return FutureUtils.immediateFuture(input);
    }
}
