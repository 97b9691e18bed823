/*
 * A continuation object that resumes a select's doSelectSuspend by storing the value it is resumed
 * with and re-entering that method with itself.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

@ContinuationMetadata(
        c = "kotlinx.coroutines.selects.SelectImplementation",
        f = "Select.kt",
        l = {450, 453}, m = "doSelectSuspend", v = 1
)
public final class SelectDoSuspendContinuation extends SuspendContinuationBase {

    public final SelectRunner<Object> select;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry, and the remaining bits are left as
        // doSelectSuspend stored them.
        label |= 0x80000000;
        // Reading the static updater makes sure the select class is initialized.
        AtomicReferenceFieldUpdater updater = SelectRunner.STATE_UPDATER;
        return select.doSelectSuspend(this);
    }

    public SelectDoSuspendContinuation(SelectRunner select, SuspendContinuationBase completion) {
        super(completion);
        this.select = select;
    }
}
