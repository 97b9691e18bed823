/*
 * Two-argument function that dispatches on a fixed variant to one of three screen renderers. Each
 * renderer receives the captured owner, value and key, plus the call's first argument cast to
 * ActionContext and its second cast to Integer. Passing objects of the wrong type to any of these
 * casts throws ClassCastException when invoked.
 */
package unnamed;

import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.rental.search.RentalAdSearchFilterActivity;
import dk.talromex.screens.rental.search.RentalAdSearchFilterScreenContents;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryScreenViewKt;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryViewModel;

public final class DispatchingFunction5 implements BinaryOperation {
    public final int variant;
    public final int key;
    public final Object value;
    public final Object owner;

    /**
     * The constructor takes key before variant, the reverse of the field order, so swapping those
     * two arguments at a call site selects a different renderer.
     */
    public DispatchingFunction5(int key, int variant, Object owner, Object value) {
        this.variant = variant;
        this.owner = owner;
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        int key = this.key;
        Object value = this.value;
        Object owner = this.owner;
        // Variant 0 renders the edit-day bottom sheet and 1 the search filter contents; any other
        // value falls to the contract summary view, which treats the owner as a ScreenScope.
        switch (variant) {
            case 0:
                return KeyExchangeScheduleEditDayActivity.renderBottomSheetContent((KeyExchangeScheduleEditDayActivity) owner, (KeyExchangeScheduleEditDayScreenContents.BottomSheetContent) value, key, (ActionContext) first, (Integer) second);
            case 1:
                return RentalAdSearchFilterActivity.renderScreenContents((RentalAdSearchFilterActivity) owner, (RentalAdSearchFilterScreenContents) value, key, (ActionContext) first, (Integer) second);
            default:
                return RentalContractContractSummaryScreenViewKt.renderScreenView((ScreenScope) owner, (RentalContractContractSummaryViewModel) value, key, (ActionContext) first, (Integer) second);
        }
    }
}
