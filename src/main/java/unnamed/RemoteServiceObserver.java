/*
 * Lifecycle observer that links a d48 binder to an s48 holder. b() publishes the binder into the
 * holder, while a() and d() both clear the holder and then call n() on binder.a, passing any
 * RemoteException to h23.c. The four hd5 callbacks are checked non-null at construction but are
 * not called by any method here, and leadingContent and trailingContent start null.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteServiceObserver implements t18 {
    public final tx2 hostContext;
    public final d48 binder;
    public final s48 callbackHolder;
    public hd5<? super d48, Boolean> canHandle;
    public hd5<? super d48, upd> onAttach;
    public hd5<? super d48, upd> onDetach;
    public hd5<? super d48, upd> onDispose;
    public xd5<? super d48, ? super dx2, ? super Integer, upd> leadingContent = null;
    public xd5<? super d48, ? super dx2, ? super Integer, upd> trailingContent = null;

    public RemoteServiceObserver(tx2 hostContext, d48 binder, s48 callbackHolder, hd5 canHandle, hd5 onAttach, hd5 onDetach, hd5 onDispose) {
        // Every argument except binder is null-checked, since getClass throws NullPointerException
        // on null.
        hostContext.getClass();
        callbackHolder.getClass();
        canHandle.getClass();
        onAttach.getClass();
        onDetach.getClass();
        onDispose.getClass();
        this.hostContext = hostContext;
        this.binder = binder;
        this.callbackHolder = callbackHolder;
        this.canHandle = canHandle;
        this.onAttach = onAttach;
        this.onDetach = onDetach;
        this.onDispose = onDispose;
    }

    @Override
    public final void a() {
        // The holder is emptied before n() runs, so it is already cleared whether or not n() then
        // throws.
        this.callbackHolder.b(null);
        d48 binder = this.binder;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            binder.a.n();
        } catch (RemoteException e) {
            h23.c(e);
        }
    }

    @Override
    public final void b() {
        this.callbackHolder.b(this.binder);
    }

    @Override
    public final void d() {
        this.callbackHolder.b(null);
        d48 binder = this.binder;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            binder.a.n();
        } catch (RemoteException e) {
            h23.c(e);
        }
    }
}
