/*
 * No-argument click handler holding one target object. The kind picks which of five actions runs,
 * and the target's type must match that kind.
 */
package unnamed;

import dk.talromex.screens.internal.components.FixedButtonExamplesViewKt;
import dk.talromex.screens.internal.flows.InternalFlowsActivity;
import dk.talromex.screens.rental.search.EditRentalSearchQueryScreenModalBottomSheetKt;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity;

import java.util.ArrayList;

public final class StartInstantBooking2ClickHandler implements Function0 {
    public final int kind;
    public final Object target;

    public StartInstantBooking2ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 0 expects a Function0, kind 1 a Function1, and kinds 2 and 3 their named
            // activities.
            case 0:
                return EditRentalSearchQueryScreenModalBottomSheetKt.invokeLocationClick((Function0) obj);
            case 1:
                return FixedButtonExamplesViewKt.onStartInstantBooking2Click((Function1) obj);
            case 2:
                return InternalFlowsActivity.onCloseClicked((InternalFlowsActivity) obj);
            case 3:
                return RentalContractBluetoothActivity.handleBluetoothAction((RentalContractBluetoothActivity) obj);
            // Kinds 4 and above treat the target as a list whose first item supplies the price; an
            // empty list throws IndexOutOfBoundsException.
            default:
                return ((ListingSource) ((ArrayList) obj).get(0)).getPrice();
        }
    }
}
