/*
 * Returns one of several serializers chosen by a selector fixed at construction, so one class can
 * serve as a deferred supplier for each of them. The serializer is fetched only when invoke runs,
 * not when the supplier is created.
 */
package unnamed;

import dk.talromex.backend.model.api.AccountTransfersResponse;
import dk.talromex.backend.model.domain.rows.CellRow;
import dk.talromex.backend.model.domain.stream.stream.StreamElement;
import dk.talromex.screens.internal.components.ScreenModalBottomSheetExamplesScreenContents;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowScreenContents;
import dk.talromex.screens.users.phone.VerifyPhoneConfirmationScreenArgs;

public final class SwitchSupplier4 implements Function0 {
    /**
     * Chooses which value invoke returns; it is final, so each instance always returns the same
     * kind of value.
     */
    public final int selector;

    public SwitchSupplier4(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AccountTransfersResponse.transfersSerializer();
            case 1:
                return CellRow.BodyItem.Row.spacingSerializer();
            case 2:
                return RentalAdKeylessStatusScreenContents.RentalInProgressRentalAdKeylessStatusScreenContents.rentalInProgressSerializer();
            case 3:
                return RentalContractConditionPhotoFlowScreenContents.aspectRatioSerializer();
            case 4:
                return ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.SingleChoiceItems.createChoicesSerializer();
            case 5:
                // Selector 5 returns the Unit singleton instead of a serializer.
                return Unit.INSTANCE;
            case 6:
                return StreamElement.BookingDetails.animationSerializer();
            // Any selector outside 0 to 6 reaches this branch, including negative values.
            default:
                return VerifyPhoneConfirmationScreenArgs.afterActionSerializer();
        }
    }
}
