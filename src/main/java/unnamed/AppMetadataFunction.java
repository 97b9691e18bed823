/*
 * Exposes the supplier's result as the function "internal.appMetadata", converting it through
 * ohf.a.
 */
package unnamed;

import java.util.List;

public final class AppMetadataFunction extends qve {
    public final mgf metadataSupplier;

    public AppMetadataFunction(mgf metadataSupplier) {
        super("internal.appMetadata");
        this.metadataSupplier = metadataSupplier;
    }

    @Override
    public final xxe a(rbf scope, List arguments) {
        try {
            return ohf.a(metadataSupplier.call());
        } catch (Exception e) {
            return xxe.i;
        }
    }
}
