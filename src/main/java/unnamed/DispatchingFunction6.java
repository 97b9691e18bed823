/*
 * Single-argument function whose kind, fixed at construction, selects one static helper. Kind 0
 * passes an Intent to applyClearTopFlagAgain, kind 1 passes a ScreenState to the key-return
 * activity's mapScreenState, and any other value gets an identifier key for a SectionElement.
 */
package unnamed;

import android.content.Intent;

import dk.talromex.backend.model.domain.sections.SectionElement;
import dk.talromex.composables.sections.SectionViewItemsKt;
import dk.talromex.navigation.BasicNavigationController;
import dk.talromex.screens.ScreenState;
import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnActivity;

public final class DispatchingFunction6 implements Function1 {

    public final int kind;

    public DispatchingFunction6(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the chosen kind fails with ClassCastException.
        switch (this.kind) {
            case 0:
                Intent intent = (Intent) obj;
                return BasicNavigationController.applyClearTopFlagAgain(intent);
            case 1:
                ScreenState screenState = (ScreenState) obj;
                return RentalContractKeyReturnActivity.mapScreenState(screenState);
            default:
                SectionElement sectionElement = (SectionElement) obj;
                return SectionViewItemsKt.identifierKey(sectionElement);
        }
    }
}
