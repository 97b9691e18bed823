/*
 * No-argument callback that dispatches on classId over a shared target. Id 0 treats the target as
 * a review-contract view model and returns the result of onActionButtonClick. Any other id
 * switches a DisplayViewModel's mode to Selection and returns Unit.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenViewKt;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractViewModel;

public final class ScreenSupplier2 implements Function0 {
    public final int classId;
    public final Object target;

    public ScreenSupplier2(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.target;
        // target must be the type that the classId expects, or else the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                return RentalContractReviewContractScreenViewKt.onActionButtonClick((RentalContractReviewContractViewModel) obj);
            default:
                ((DisplayViewModel) obj).mode.setValue(SelectionMode.Selection);
                return Unit.INSTANCE;
        }
    }
}
