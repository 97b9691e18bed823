package unnamed;

// Resumes the waiting continuation with the job's final state, or with a failure if it completed exceptionally.
public final class ContinuationResumer<T> extends zn6 {
    public final ao6.a continuation;

    public ContinuationResumer(ao6.a continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean o() {
        return false;
    }

    @Override
    public final void r(Throwable cause) {
        Object result;
        xn1 target;
        // The job's final state is read here, when the job is complete.
        Object state = n().Q();
        if (state instanceof bc2) {
            target = this.continuation;
            // A bc2 state carries a Throwable in a, which is wrapped as a failure result.
            result = k8b.a(((bc2) state).a);
        } else {
            target = this.continuation;
            result = do6.b(state);
        }
        target.resumeWith(result);
    }
}
