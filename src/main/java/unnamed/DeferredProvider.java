/*
 * Deferred value whose id picks one of two tasks: the about screen's legal action, or creating a
 * camera handler thread and returning a Handler bound to it.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import dk.talromex.backend.model.domain.Authentication;
import dk.talromex.screens.account.AboutActivity;

public final class DeferredProvider implements fd5 {
    public final int id;
    public final Object first;
    public final Object second;

    public DeferredProvider(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // Case 0 for id 0; any other id takes the default branch.
        switch (this.id) {
            case 0:
                return AboutActivity.onLegalClicked((AboutActivity) this.first, (Authentication.Legal) this.second);
            default:
                y9d threadConfig = (y9d) this.first;
                sj1 registry = (sj1) this.second;
                // getClass() here throws if threadConfig.a is null, before any thread is created.
                threadConfig.a.getClass();
                // The second HandlerThread argument is the thread priority, taken from
                // threadConfig.d.
                HandlerThread handlerThread = new HandlerThread("CXCP-Camera-H", threadConfig.d);
                // The thread must be started before getLooper(), which waits for a started
                // thread's looper.
                handlerThread.start();
                registry.a(((sj1.a) null).THREAD, new u9d(handlerThread));
                // The returned Handler posts work onto the new thread's looper.
                return new Handler(handlerThread.getLooper());
        }
    }
}
