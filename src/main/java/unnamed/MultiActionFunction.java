/*
 * Bundles four one-argument lambdas chosen by kind: wrap a map camera position, ignore an event,
 * call selectExtraEquipment on the bookable-extras edit screen, or call selectScreenState on the
 * damage step.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras;
import dk.talromex.screens.ScreenState;
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookableExtrasActivity;
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageActivity;

public final class MultiActionFunction implements SingleArgFunction {
    public final int kind;

    public MultiActionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                CameraPosition cameraPosition = (CameraPosition) p0;
                // A null position throws before any wrapping.
                cameraPosition.getClass();
                return new CameraPositionHolder(cameraPosition);
            case 1:
                ((EventData) p0).getClass();
                return UnitValue.INSTANCE;
            case 2:
                return RentalAdEditBookableExtrasActivity.selectExtraEquipment((RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment) p0);
            // Every kind above 2, and any negative kind, reaches this branch.
            default:
                return RentalContractDamageActivity.selectScreenState((ScreenState) p0);
        }
    }
}
