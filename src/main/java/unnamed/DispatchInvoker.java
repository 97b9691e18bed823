/*
 * One-argument function whose behavior depends on kind. Kind 0 places the payload item at offset
 * (0, 0) in the given place scope and returns the unit value. Every other kind builds a mark-read
 * request from the payload string and the given RequestSpec.
 */
package unnamed;

import dk.talromex.backend.endpoints.stream.StreamEndpoints;

public final class DispatchInvoker implements OneArgFunction {
    public final int kind;
    public final Object payload;

    public DispatchInvoker(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                PlaceableItem item = (PlaceableItem) payload;
                PlaceableItem.PlaceScope.placeAt((PlaceableItem.PlaceScope) obj, item, 0, 0);
                return UnitValue.INSTANCE;
            default:
                return StreamEndpoints.buildMarkReadRequest((String) payload, (RequestSpec) obj);
        }
    }
}
