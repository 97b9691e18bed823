/*
 * Function1 whose behaviour is chosen by index. Index 0 forwards a backend response to onLinkVisit
 * along with the stored Function1. Any other index treats target as a DisplayViewModel and reacts
 * to a boolean. On true it may deactivate the input controller and start a session. On false it
 * ends the session, clears the undo buffer's changes and composition, applies the buffer, records
 * and finishes undo, and commits the text state. Both boolean paths then register a
 * DeferredAction2 observer and return Unit.
 */
package unnamed;

import dk.talromex.screens.internal.components.StreamExamplesViewKt;

public final class DualTargetLambda implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        final int lambda_id = index;
        final Object foo = this.target;
        switch(lambda_id) {
            case 0: return StreamExamplesViewKt.onLinkVisit((Function1) foo, (BackendResponse2) arg);
            default: {
                         DisplayViewModel fooo = (DisplayViewModel) foo;
                         boolean isEnabled = (Boolean) arg;
                         // mergePolicy is 1 only when the model is enabled and not read-only. For
                         // example, enabled=true with readOnly=true gives 0, so no session starts.
                         final int mergePolicy = (fooo.enabled && !fooo.readOnly) ? 1 : 0;

                         if (isEnabled) {
                             int facility = ((InputModeSource) NodeLocals.currentValueOf(fooo, CompositionLocalKeys.inputModeKey)).currentMode();
                             if (facility != 1) {
                                 fooo.inputController.setActive(false);
                             }
                             if (mergePolicy != 0) {
                                 fooo.startSession(false);
                             }
                         } else {
                             fooo.endSession();
                             final TextState chamber = fooo.textState;
                             final UndoTracker icon = chamber.undoTracker;
                             icon.buffer.changes().clear();
                             final EditBuffer dot = icon.buffer;
                             dot.setComposition(null);
                             chamber.applyBuffer(dot);
                             UndoTracker.record(icon, true, UndoBehavior.MergeIfPossible);
                             icon.finish(true);
                             fooo.textState.commit();
                         }

                         NodeUpdates.observe(fooo, new DeferredAction2(1, fooo));
                         return Unit.INSTANCE;
                     }
        }
    }

    public final int index;
    public final Object target;

    public DualTargetLambda(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
