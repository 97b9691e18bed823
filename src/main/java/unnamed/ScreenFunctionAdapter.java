/*
 * Binds a screen activity, a contents object and an item index. Each two-argument call forwards
 * them, with the composer and change flags, to an item-rendering function chosen by kind.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.internal.InternalFeaturesActivity;
import dk.talromex.screens.internal.InternalFeaturesScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowActivity;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowScreenContents;

public final class ScreenFunctionAdapter implements Function2 {
    public final int kind;
    public final ScreenActivity activity;
    public final Object contents;
    public final int index;

    /**
     * Parameters arrive as activity, contents, index, kind, so kind must be passed last.
     */
    public ScreenFunctionAdapter(ScreenActivity screenActivity, Object obj, int index, int kind) {
        this.kind = kind;
        this.activity = screenActivity;
        this.contents = obj;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int index = this.index;
        Object obj3 = this.contents;
        ScreenActivity screenActivity = this.activity;
        // Kind 0 casts activity and contents to the internal features types. Every other kind
        // casts them to the photo flow activity and its bottom sheet content, so a mismatched pair
        // fails with ClassCastException.
        switch (kind) {
            case 0:
                return InternalFeaturesActivity.featureItemContent((InternalFeaturesActivity) screenActivity, (InternalFeaturesScreenContents) obj3, index, (Composer) obj, (Integer) obj2);
            default:
                return RentalContractConditionPhotoFlowActivity.bottomSheetItemContent((RentalContractConditionPhotoFlowActivity) screenActivity, (RentalContractConditionPhotoFlowScreenContents.BottomSheetContent) obj3, index, (Composer) obj, (Integer) obj2);
        }
    }
}
