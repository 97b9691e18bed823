/*
 * Supplies one of four objects on demand, chosen by the kind fixed at construction. Three kinds
 * return serializers, and kind 1 returns a freshly configured client.
 */
package unnamed;

import dk.talromex.backend.model.domain.atoms.Atom;
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError;
import dk.talromex.backend.model.domain.stream.stream.StreamElementGroup;

public final class ProviderSupplier implements Function0 {
    public final int kind;

    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Atom.Frame.Padding.leadingSerializer();
            case 1:
                // Kind 1 builds a new client on every call, with defaults and extras applied and
                // the offset set to zero before build.
                ConfiguredClient.Builder builder = new ConfiguredClient.Builder(new ClientConfig());
                builder.withDefaults();
                builder.withExtras();
                builder.setOffset(Offset.ZERO);
                return new ConfiguredClient(builder.build());
            case 2:
                return RentalContractUnlockGsmError.Fallback.buildSerializer();
            // Every kind other than 0, 1 or 2 returns the element list serializer.
            default:
                return StreamElementGroup.elementListSerializer();
        }
    }
}
