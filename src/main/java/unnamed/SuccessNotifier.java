/*
 * A Runnable that hands a finished task's result to the owner's success listener, if one is
 * registered when it runs.
 */
package unnamed;

public final class SuccessNotifier implements Runnable {

        public final BackgroundTask future;

        public final SuccessListenerRegistration owner;

        public SuccessNotifier(SuccessListenerRegistration owner, BackgroundTask future) {
            this.future = future;
            this.owner = owner;
        }

        @Override
        public final void run() {
            SuccessListenerRegistration owner = this.owner;
            // The listener is read and called under the owner's lock; a null listener just skips
            // the call, and the task's result is not read.
            synchronized (owner.lock) {
                SuccessListener listener = owner.listener;
                if (listener != null) {
                    listener.onSuccess(future.result());
                }
            }
        }
    }
