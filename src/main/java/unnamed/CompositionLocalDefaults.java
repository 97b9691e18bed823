/*
 * Default-value provider whose result depends on a variant code: variants 0 and 2 return default
 * objects, while variant 1 and any other value throw instead of supplying a default.
 */
package unnamed;

import dk.talromex.backend.model.domain.atoms.Atom;
import dk.talromex.screens.rental_ad.create.CreateRentalAdWebScreenContents;

public final class CompositionLocalDefaults implements Function0 {
    public final int variant;

    public CompositionLocalDefaults(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Atom.Label.defaultLabel();
            case 1:
                // The report call runs before the throw, so the unexpected use is logged even
                // though the caller only sees the exception.
                Logger4.report("Unexpected call to default provider");
                throw new InternalStateException();
            case 2:
                return CreateRentalAdWebScreenContents.defaultContents();
            default:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
