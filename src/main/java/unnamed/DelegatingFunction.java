/*
 * A Function1 whose branch is chosen by kind, with arg holding the object that branch needs. The
 * branches render an element of a collection, shrink a draw scope while a sheet sits beyond its
 * smallest anchor, or wrap a pinned item. Any other kind builds a sign-in request body.
 */
package unnamed;

import dk.talromex.backend.endpoints.session.SessionEndpoints;

public final class DelegatingFunction implements Function1 {
    public final int kind;
    public final Object arg;

    public DelegatingFunction(int kind, Object obj) {
        this.kind = kind;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return obj == (BaseCollection) this.arg ? "(this Collection)" : String.valueOf(obj);
            case 1:
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.arg;
                DrawScope drawScope = (DrawScope) obj;
                float offset = modalBottomSheetState.anchors.state.getOffset();
                float minAnchor = modalBottomSheetState.anchors.getValues().minAnchor();
                float overshoot;
                // Example: a min anchor of 100 and an offset of 80 give an overshoot of 20. With
                // 800 in the low 32 bits of the packed size, the scale is 800 / 820, about 0.976.
                // With no overshoot the scale stays 1.
                if (offset < minAnchor) {
                    overshoot = minAnchor - offset;
                } else {
                    overshoot = 0.0f;
                }
                drawScope.setScale(overshoot > 0.0f
                        ? 1.0f / ((Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) + overshoot)
                        / Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))) : 1.0f);
                drawScope.setPivot(GeometryUtils.Offset(0.5f, 0.0f));
                return Unit.INSTANCE;
            case 2:
                return new PinnedItemAccessor((PinnedItem) this.arg);
            default:
                return SessionEndpoints.googleSignInBody((String) this.arg, (KeyExchangeCallback) obj);
        }
    }
}
