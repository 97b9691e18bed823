/*
 * Routes one three-argument call to one of four screen-content functions, chosen by an index fixed
 * at construction. The stored head object is passed first, then the layout scope, composer and
 * Integer arguments unchanged. Each caller must pair an index with a head of the type that its
 * branch casts to.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras;
import dk.talromex.screens.internal.components.ComponentsDestination;
import dk.talromex.screens.internal.components.ComponentsIndexViewKt;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentActivity;

public final class ComposableDispatcher3 implements TernaryFunction {
    public final int screenIndex;
    public final Object head;

    /**
     * Neither argument is checked here; a mismatch between i and the type of obj only shows up as
     * a ClassCastException when invoke runs.
     */
    public ComposableDispatcher3(int i, Object obj) {
        this.screenIndex = i;
        this.head = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int screenIndex = this.screenIndex;
        Object head = this.head;
        // Indexes 0 to 2 select a named branch. Every other value, negatives included, falls
        // through to the extra-equipment branch, which casts head to ExtraEquipment.
        switch (screenIndex) {
            case 0:
                return ComponentsIndexViewKt.destinationRow((ComponentsDestination) head, (LayoutScope) obj, (UiComposer) obj2, (Integer) obj3);
            case 1:
                return KeylessBluetoothTestingActivity.testingContent((KeylessBluetoothTestingActivity) head, (LayoutScope) obj, (UiComposer) obj2,
                        (Integer) obj3);
            case 2:
                return RentalAdEditCalendarActivity.calendarContent((RentalAdEditCalendarActivity) head, (LayoutScope) obj, (UiComposer) obj2,
                        (Integer) obj3);
            default:
                return RentalAdEditExtraEquipmentEditEquipmentActivity.equipmentContent((RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment) head,
                        (LayoutScope) obj, (UiComposer) obj2, (Integer) obj3);
        }
    }
}
