/*
 * Continuation object for the suspending readScope call of mv4.c, keeping its state between
 * suspensions.
 */
package unnamed;

@vp3(c = "androidx.datastore.core.FileStorageConnection", f = "FileStorage.kt", l = {96}, m = "readScope", v = 1)
public final class ReadScopeContinuation<R> extends m53 {
    public boolean isStarted;
    public int label;
    public Object resumeValue;
    public iv4 result;
    public final mv4<Object> storage;

    public ReadScopeContinuation(mv4 storage, m53 completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Setting the top bit of label before re-entering c marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.storage.c(null, this);
    }
}
