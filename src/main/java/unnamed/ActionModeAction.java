/*
 * Wraps one of two single-argument actions, picked by kind, around an untyped target; the target
 * must have the type the chosen branch casts it to, or a ClassCastException follows.
 */
package unnamed;

import android.view.ActionMode;

import dk.talromex.backend.endpoints.other.OtherEndpoints;
import dk.talromex.backend.model.domain.destinations.DestinationRequest;

public final class ActionModeAction implements Function1 {
    public final int kind;
    public final Object target;

    public ActionModeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores its argument and does nothing when the owner has no action mode
                // yet.
                ActionMode actionMode = ((ActionModeOwner) this.target).actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            default:
                return OtherEndpoints.applyDestinationRequest((DestinationRequest) this.target, (RequestBuilder) p1);
        }
    }
}
