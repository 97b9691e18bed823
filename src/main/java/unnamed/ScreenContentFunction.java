/*
 * Adapts three row-content functions to one three-argument function. The constructor captures a
 * selector and two values. invoke passes those values, plus the layout or row scope, the composer
 * and an Integer, on to the function that the selector picks.
 */
package unnamed;

import dk.talromex.screens.ScreenState;
import dk.talromex.screens.rental_ad.listing.RentalAdCardCellKt;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureActivity;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenContents;

public final class ScreenContentFunction implements Function3 {
    public final int kind;
    public final Object field1;
    public final Object field2;

    public ScreenContentFunction(int kind, Object field1, Object field2) {
        this.kind = kind;
        this.field1 = field1;
        this.field2 = field2;
    }

    @Override
    public final Object invoke(Object t1, Object t2, Object t3) {
        int i = this.kind;
        Object p2 = this.field2;
        Object p1 = this.field1;
        // Selector 0 renders preview tags from two strings, 1 renders a condition row, and 2 or
        // any other value renders a signature row.
        switch (i) {
            case 0:
                return RentalAdCardCellKt.previewTags((String) p1, (String) p2, (LayoutScope) t1, (Composer) t2, (Integer) t3);
            case 1:
                return RentalContractConditionActivity.conditionRowContent((ScreenState) p1, (RentalContractConditionActivity) p2, (RowScope) t1, (Composer) t2, (Integer) t3);
            default:
                return RentalContractSignatureActivity.signatureRowContent((RentalContractSignatureScreenContents) p1, (RentalContractSignatureActivity) p2, (RowScope) t1, (Composer) t2, (Integer) t3);
        }
    }
}
