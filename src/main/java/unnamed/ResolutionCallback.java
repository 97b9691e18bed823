/*
 * Uses one untyped target field in two roles. It is either a pending continuation resumed by
 * onError and onResult, or a class resolver used by resolveClass. The caller must set target to
 * the type that matches the methods it will call, or the casts fail.
 */
package unnamed;

public final class ResolutionCallback implements ResultListener {
    public Object target;

    @Override
    public void onError(Object obj) {
        CallError error = (CallError) obj;
        error.getClass();
        PendingContinuation continuation = (PendingContinuation) this.target;
        // Resuming only while the state is still NotCompleted means a callback arriving after the
        // continuation has finished is ignored.
        if (continuation.state() instanceof NotCompleted) {
            continuation.resumeWith(new Outcome.Failure(error));
        }
    }

    @Override
    public void onResult(Object obj) {
        Void result = (Void) obj;
        PendingContinuation continuation = (PendingContinuation) this.target;
        if (continuation.state() instanceof NotCompleted) {
            continuation.resumeWith(UnitValue.INSTANCE);
        }
    }

    public ResolvedClass resolveClass(JavaClassModel javaClass) {
        ClassResolver resolver = (ClassResolver) this.target;
        if (resolver == null) {
            // An unset target is reported as an uninitialized resolver rather than being
            // dereferenced.
            NullChecks.uninitialized("resolver");
            throw null;
        }
        return resolver.resolve(javaClass);
    }
}
