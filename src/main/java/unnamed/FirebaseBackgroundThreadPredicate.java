/*
 * Bound function reference that reports, as a Boolean, whether the current thread's name begins
 * with a fixed background-thread prefix.
 */
package unnamed;

public final class FirebaseBackgroundThreadPredicate extends BoundFunctionReference implements NoArgFunction {
    @Override
    public final Object invoke() {
        // The receiver bound at construction must be the executor-threads companion, or this cast
        // fails.
        ExecutorThreads.Companion companion = (ExecutorThreads.Companion) this.receiver;
        companion.getClass();
        String name = ExecutorThreads.Companion.currentThreadName();
        return TextChecks.startsWith(name, "Firebase Background Thread #", false);
    }

    public FirebaseBackgroundThreadPredicate(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
