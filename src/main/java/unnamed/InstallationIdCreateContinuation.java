/*
 * Continuation for the suspending create call on InstallationId.Companion. invokeSuspend stores
 * the resumed result and sets the sign bit of label while keeping its low bits. It then calls
 * create again with this object, so the call can pick up from the saved label and result.
 */
package unnamed;

@DebugMetadata(
        c = "com.google.firebase.sessions.InstallationId$Companion",
        f = "InstallationId.kt",
        l = {31, 39},
        m = "create"
)
public final class InstallationIdCreateContinuation extends SuspendContinuationBase {
    public final InstallationId.Companion companion;
    public Object savedValue;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.companion.create(null, this);
    }

    public InstallationIdCreateContinuation(InstallationId.Companion companion, SuspendContinuationBase completion) {
        super(completion);
        this.companion = companion;
    }
}
