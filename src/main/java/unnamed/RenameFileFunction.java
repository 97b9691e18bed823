/*
 * Works from a backup of the given Uri: it builds the same path with ".bak" appended and, if the
 * backup's backend check b succeeds, calls that backend's g with the backup and the original. The
 * result is a future: a26.r on success or when the check fails, or one built by if5.p1 from an
 * IOException.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class RenameFileFunction
        implements ic0
{
    public final c4g owner;

    public RenameFileFunction(c4g owner)
    {
        this.owner = owner;
    }

    @Override
    public final ListenableFuture apply(Object input)
    {
        Uri uri = (Uri)input;
        c4g owner = this.owner;
        // Only the path changes; the scheme, authority and query carry over from uri through
        // buildUpon.
        Uri uri2 = uri.buildUpon().path(String.valueOf(uri.getPath()).concat(".bak")).build();
        try {
            u0g storage = owner.e;
            s0g backup = storage.b(uri2);
            if (backup.a.b(backup.d)) {
                s0g source = storage.b(uri2);
                s0g destination = storage.b(uri);
                a2g backend = source.a;
                // The backup and the original must share the same backend instance, otherwise an
                // s1g is thrown.
                if (backend == destination.a) {
                    backend.g(source.d, destination.d);
                } else {
                    throw new s1g("Cannot rename file across backends");
                }
            }
            input = a26.r;
            return (ListenableFuture)input;
        } catch (IOException iOException) {
            // An IOException from storage becomes the if5.p1 result instead of propagating.
            input = if5.p1(iOException);
            return (ListenableFuture)input;
        }
    }
}
