package unnamed;

public final class CoroutineSession {
    public final SessionScheduler scheduler;
    public final SessionLock mutex = new SessionLock(0);
    public final OnceCompletion<SessionCallback> callbacks = new OnceCompletion<>();

    /**
     * Callback receiver attached to the session.
     */
    public static final class SessionCallback extends OnceCompletion.Callback {
        public SessionJob job;

        // Always fails; instances are made with the int constructor.
        public SessionCallback() {
            throw null;
        }

        @Override
        public final void onComplete() {
            // Drops the job reference once completion has been delivered.
            job = null;
        }

        @Override
        public final void onError(Throwable th) {
            // Rethrows the error unchanged, even if it is checked.
            throw sneakyThrow(th);
        }

        public SessionCallback(int i) {}

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public CoroutineSession(SessionScope scope) {
        this.scheduler = new SessionScheduler(0, this, scope);
    }
}
