/*
 * Runnable that picks its action from type. Type 0 finishes the target's action mode when one is
 * open, type 1 reports a missing-provider-data error to the target's callback, and any other type
 * runs a conditional step on a FirebaseMessaging instance.
 */
package unnamed;

import android.view.ActionMode;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TaskDispatcher implements Runnable {

    public final int type;
    public final Object target;

    public TaskDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ActionModeController controller = (ActionModeController) target;
                ActionMode actionMode = controller.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            case 1:
                ProviderRequestHandler handler = (ProviderRequestHandler) target;
                ResultCallback4<ProviderResult, ProviderException> callback = handler.callback;
                if (callback != null) {
                    callback.onError(new ProviderDataException("No provider data returned."));
                } else {
                    ObjectUtilsKt.throwUninitialized("callback");
                    throw null;
                }
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                // Both checks must pass; then g(0L) runs only if l is false, tested under the
                // instance's lock.
                if (firebaseMessaging.g.a() && firebaseMessaging.h(firebaseMessaging.d())) {
                    synchronized (firebaseMessaging) {
                        if (!firebaseMessaging.l) {
                            firebaseMessaging.g(0L);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
