/*
 * Concrete binder wrapper that passes its IBinder and string unchanged to the base constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 extends BinderInterfaceBase {
    public BinderProxy2(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
