/*
 * Sends a one-argument call to one of three actions chosen by kind, using the captured target as
 * receiver or first argument.
 */
package unnamed;

import dk.talromex.backend.endpoints.user.UserEndpoints;
import dk.talromex.screens.internal.components.StreamExamplesViewKt;

public final class DispatchingBlock implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchingBlock(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 forwards to the details-link click handler, kind 1 stores the coordinates in the
        // callback bundle and returns Unit, and any other kind builds the validation image upload
        // body. The target must have the type its branch casts to.
        switch (kind) {
            case 0:
                return StreamExamplesViewKt.onDetailsLinkClick((Function1) target, (BackendResponse2) obj);
            case 1:
                ((CallbackBundle) target).setValue((Coordinates) obj);
                return Unit.INSTANCE;
            default:
                return UserEndpoints.uploadValidationImageBody((ValidationImage) target, (RequestBodyBuilder) obj);
        }
    }
}
