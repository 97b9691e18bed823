/*
 * Supplier whose result depends on the variant given at construction. Variants 0 and 1 return
 * preview click handlers from two composable preview sources. Variants 2 to 4 create serializers
 * for calendar day occupancy, contract completion screen arguments and the lock GSM step. Any
 * other value creates the serializer for review-damage bottom-sheet paragraph items.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm;
import dk.talromex.components.composables.buttons.ComposableSingletons$SecondaryXsButtonKt;
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarDayOccupancy;
import dk.talromex.screens.main.MainPreviewsKt;
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteScreenArgs;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageScreenContents;

public final class PreviewSourceSupplier implements Function0 {
    public final int variant;

    public PreviewSourceSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$SecondaryXsButtonKt.previewOnClick();
            case 1:
                return MainPreviewsKt.previewOnClick();
            case 2:
                return RentalAdCalendarDayOccupancy.createSerializer();
            case 3:
                return RentalContractCompleteScreenArgs.createSerializer();
            case 4:
                return RentalContractLockGsm.createSerializer();
            // Variants above 4, and any negative value, fall through to this case.
            default:
                return RentalContractReviewDamageScreenContents.BottomSheetContent.ParagraphItems.createSerializer();
        }
    }
}
