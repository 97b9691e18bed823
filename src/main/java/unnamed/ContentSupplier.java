/*
 * Returns one of four serializers chosen by the fixed index, so one class can serve as four
 * different no-argument suppliers.
 */
package unnamed;

import dk.talromex.backend.model.domain.Luggage;
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenContents;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesScreenContents;

public final class ContentSupplier implements Function0 {

    public final int index;

    public ContentSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                return Luggage.createSerializer();

            case 1:
                return RentalAdEditCalendarBlockScreenContents.BottomSheetContent.RepeatUntilSelection.repeatUntilChoiceSerializer();

            case 2:
                return RentalAdEditPicturesScreenContents.createSerializer();

            // Every index other than 0, 1 and 2, including negatives, lands here, so an unexpected
            // index yields the damages serializer.
            default:
                return RentalContractReviewContract.damagesSerializer();
        }
    }
}
