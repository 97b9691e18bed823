/*
 * Supplies, on each call, one of several serializers or Unit, chosen by the index fixed at
 * construction.
 */
package unnamed;

import dk.talromex.backend.model.domain.actions.Action;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius;
import dk.talromex.backend.model.domain.rows.CellRow;
import dk.talromex.backend.model.domain.stream.stream.StreamElement;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowScreenContents;

public final class ConstantSupplier2 implements Function0 {
    public final int index;

    public ConstantSupplier2(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Indexes 0, 1, 3 and 4 return their own serializers and 2 returns Unit; any other value,
        // including a negative one, falls through to the image theme serializer.
        switch (this.index) {
            case 0:
                return Action.RentalBookingReject.Flow.flowSerializer();
            case 1:
                return CellRow.OuterPadding.trailingSpacingSerializer();
            case 2:
                return unit;
            case 3:
                return RentalAdEditDeliveryRadius.DisableConfirmation.sectionsSerializer();
            case 4:
                return RentalContractConditionPhotoFlowScreenContents.TakePhotoConfiguration.photoNameSerializer();
            default:
                return StreamElement.Image.themeSerializer();
        }
    }
}
