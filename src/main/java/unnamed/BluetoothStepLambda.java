/*
 * Dispatches a two-argument callback on the kind chosen at construction, and casts the captured
 * target and the arguments to suit each branch. Kind 0 renders the Bluetooth rental-contract
 * step's content, and any kind above 1 renders a preview wrapper. Kind 1 folds over context
 * elements for a flow collector: each call advances a running count when the element matches the
 * collector's context, and it raises a state error when an emission comes from a different job.
 * The target is fixed per instance and must have the type that the chosen kind casts it to.
 */
package unnamed;

import dk.talromex.composables.preview.ScreenViewWrapperPreviewKt;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity;

public final class BluetoothStepLambda implements Function2 {

    public final int kind;
    public final Object target;

    public BluetoothStepLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 1 reads arg1 as the running count and arg2 as the context element being visited.
        switch (kind) {
            case 0:
                return RentalContractBluetoothActivity.content(
                        (RentalContractBluetoothActivity) target,
                        (Composer) arg1,
                        (Integer) arg2
                );

            case 1:
                SafeFlowCollector collector = (SafeFlowCollector) target;
                int index = (int) arg1;
                ComposeContext.Element second = (ComposeContext.Element) arg2;

                ComposeContext.Key key = second.getKey();
                ComposeContext.Element collectContext = collector.collectContext.get(key);

                Object result;
                // For the job element, the count advances only if the emitting job, after climbing
                // past scoped coroutines, is the collector's own job.
                if (key == CoroutineJob.Key.INSTANCE) {
                    // walk up through scoped coroutines until the expected job or a non-scoped one is reached
                    CoroutineJob expected = (CoroutineJob) collectContext;
                    Object e = (CoroutineJob) second;
                    while (true) {
                        result = null;
                        if (e == null) {
                            e = null;
                            break;
                        }
                        // The walk stops at the expected job or at the first element that is not a
                        // scoped coroutine, because only scoped coroutines are climbed over.
                        if (e == expected || !(e instanceof ScopedCoroutine)) {
                            break;
                        }
                        // The walk steps to the parent of the scoped coroutine's handle; with no
                        // handle, result stays null and the next pass ends the loop with e set to
                        // null.
                        ChildJobHandle parentJob = ((ScopedCoroutine) e).getParentHandle();
                        if (parentJob != null) {
                            result = parentJob.getParent();
                        }
                        e = result;
                    }
                    // A job other than the expected one (null included, unless null is expected)
                    // raises the state error with both jobs in the message.
                    if (e != expected) {
                        Errors.throwStateError(
                                "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ",
                                e, ", expected child of ", (Object) expected,
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        );
                        return result;
                    }
                    // If the expected job is null and the walk also ended on null, the count is
                    // returned unchanged.
                    if (expected != null) {
                        index++;
                    }
                    result = index;
                } else {
                    // For other keys the element must be the very instance stored in the
                    // collector's context; e.g. count 2 with a match gives 3, and a mismatch gives
                    // Integer.MIN_VALUE, a value far below any valid count.
                    result = second == collectContext
                            ? index + 1
                            : Integer.MIN_VALUE;
                }

                return result;

            default:
                return ScreenViewWrapperPreviewKt
                        .previewContent(
                                (Function3) target,
                                (Composer) arg1,
                                (Integer) arg2
                        );
        }
    }
}
