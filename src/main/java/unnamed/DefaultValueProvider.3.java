/*
 * No-argument provider that returns one fixed value per kind: serializers for account incomes,
 * keyless action requests or rental ad selection state, fallback values, Unit, or an empty marker.
 */
package unnamed;

import dk.talromex.backend.model.domain.account.AccountBalance;
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionRequest;
import dk.talromex.screens.rental.search.RentalSearchResultsScreenContents;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 are matched exactly. Any other kind, negatives included, returns the rental
        // ad selection serializer.
        switch (this.kind) {
            case 0:
                return AccountBalance.incomesSerializer();
            case 1:
                SharedDefault sharedDefault = SharedDefaults.PRIMARY;
                return FallbackValues.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return EmptyMarker.INSTANCE;
            case 4:
                return RentalAdKeylessActionRequest.actionSerializer();
            default:
                return RentalSearchResultsScreenContents.RentalAdSelection.stateSerializer();
        }
    }
}
