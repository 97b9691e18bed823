/*
 * One-argument callback. Kind 0 submits an ah3 task, built from the bh3 target and the mh5
 * argument, to the executor from f and returns upd.a without waiting. Any other kind shows a toast
 * of the string argument using the Context target.
 */
package unnamed;

import android.content.Context;

import dk.talromex.screens.internal.components.InputCellExamplesViewKt;

public final class ServiceActionInvoker implements hd5 {
    public final int kind;
    public final Object target;

    public ServiceActionInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    bh3 notificationManager = (bh3) target;
                    mh5 workSpec = (mh5) obj;
                    // A null argument throws NullPointerException here, before anything is queued.
                    workSpec.getClass();
                    notificationManager.f().execute(new ah3(notificationManager, workSpec));
                    return upd.a;
                }
            default:
                return InputCellExamplesViewKt.showToast((Context) target, (String) obj);
        }
    }
}
