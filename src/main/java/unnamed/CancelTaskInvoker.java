/*
 * Two-argument function that converts the Color2 argument's a field with ColorUtils.i and passes
 * the resulting int to A0 on the h12 argument's q02 target.
 */
package unnamed;

import android.os.RemoteException;

public final class CancelTaskInvoker implements vd5 {
    public static final CancelTaskInvoker INSTANCE = new CancelTaskInvoker();

    public CancelTaskInvoker() {
    }

    @Override // unnamed.vd5
    public final Object invoke(Object obj, Object obj2) {
        obj = (h12) obj;
        obj.getClass();
        q02 target = ((h12) obj).a;
        int i = ColorUtils.i(((Color2) obj2).a);
        try {
            target.a.A0(i);
            return upd.a;
        } catch (RemoteException e) {
            // A RemoteException is logged and becomes a null result; success returns upd.a.
            Logger3.c(e);
            return null;
        }
    }
}
