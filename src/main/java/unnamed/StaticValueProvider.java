/*
 * Supplies one of several serializers on demand, picked by a selector fixed at construction; one
 * selector value always fails instead.
 */
package unnamed;

import dk.talromex.backend.model.domain.atoms.Atom;
import dk.talromex.backend.model.domain.map.Marker;
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageScreenArgs;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryScreenArgs;

public final class StaticValueProvider implements Function0 {
    public final int selector;

    public StaticValueProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0, 1, 3 and 4 return serializers and 2 throws; any value outside 0 to 4 falls
        // to the default, so selector 9 gives the contract-phase serializer.
        switch (this.selector) {
            case 0:
                return Atom.ImageWithOverlay.SecondaryPaddings.bottomSerializer();
            case 1:
                return KeyExchangeSchedule.Day.intervalsSerializer();
            case 2:
                // Calling this branch always throws, so a provider built with 2 never produces a
                // value.
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 3:
                return Marker.Image.enumSerializer();
            case 4:
                return RentalAdDamageScreenArgs.createSerializer();
            default:
                return RentalContractContractSummaryScreenArgs.rentalContractPhaseSerializer();
        }
    }
}
