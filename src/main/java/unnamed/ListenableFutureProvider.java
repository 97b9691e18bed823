/*
 * Supplies a listenable future stored at construction. The second constructor instead stores a
 * weak reference to a view host, after a null check done through getClass.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;

public final class ListenableFutureProvider implements ListenableCallable {

    public final Object value;

    public ListenableFutureProvider(ExtraSession value) {
        this.value = value;
    }

    public ListenableFutureProvider(ViewHost viewHost) {
        viewHost.getClass();
        value = new WeakReference(viewHost);
    }

    @Override
    public ListenableFuture call() {
        // Returns the stored value cast to ExtraSession.
        return (ExtraSession) value;
    }
}
