/*
 * Recovery policy for a work handle that reports every throwable as unrecoverable, without
 * inspecting it.
 */
package unnamed;

public final class NeverRecoverablePolicy extends RecoveryPolicy {

    public NeverRecoverablePolicy(WorkHandle workHandle) {
        super(workHandle);
    }

    @Override
    public final boolean isRecoverable(Throwable th) {
        return false;
    }
}
