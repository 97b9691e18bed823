/*
 * Adapts four unrelated two-argument functions to the vd5 invoke(first, second) shape, choosing
 * one by the selector fixed at construction. Selectors 0 and 1 forward a dx2 and an Integer to
 * composable singletons. Selector 2 and any other value forward a screen-contents object plus a
 * domain value to optics helpers, and invoke returns that helper's result.
 */
package unnamed;

import dk.talromex.backend.model.domain.leasing.Leasing;
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions;
import dk.talromex.composables.atoms.ComposableSingletons$LabelAtomViewKt;
import dk.talromex.screens.ComposableSingletons$ScreenActivityKt;
import dk.talromex.screens.main.LeasingTabScreenContents;
import dk.talromex.screens.main.LeasingTabScreenContents__OpticsKt;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenContents__OpticsKt;

public final class SingletonDispatcher implements vd5 {
    public final int selector;

    public SingletonDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // There is no range check, so selector 3, 7 or -1 all reach the default branch. The
        // arguments must then be RentalContractReviewContractScreenContents and
        // SupportPhoneBlocker, or the casts throw ClassCastException.
        switch(this.selector) {
            case 0: {
                return ComposableSingletons$LabelAtomViewKt.b(((dx2)first), ((Integer)second));
            }
            case 1: {
                return ComposableSingletons$ScreenActivityKt.a(((dx2)first), ((Integer)second));
            }
            case 2: {
                return LeasingTabScreenContents__OpticsKt.j(((LeasingTabScreenContents)first), ((Leasing)second));
            }
            default: {
                return RentalContractReviewContractScreenContents__OpticsKt.c(((RentalContractReviewContractScreenContents)first), ((RentalContractMenuActions.Help.SupportPhoneBlocker)second));
            }
        }
    }
}
