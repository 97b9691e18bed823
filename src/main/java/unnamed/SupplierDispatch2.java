/*
 * No-argument supplier picked by kind. Kind 0 returns upd.a, kind 1 the no-op title action for the
 * bottom-sheet top bar, kind 2 the serializer for the car-interior screen arguments, and any other
 * kind the top serializer of the grid margins.
 */
package unnamed;

import dk.talromex.backend.model.domain.sections.Section;
import dk.talromex.screens.composables.bottomsheets.ComposableSingletons$ScreenModalBottomSheetTopBarKt;
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorScreenArgs;

public final class SupplierDispatch2
        implements fd5
{
    public final int kind;

    public SupplierDispatch2(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke()
    {
        switch (this.kind) {
            case 0:
                return upd.a;
            case 1:
                return ComposableSingletons$ScreenModalBottomSheetTopBarKt.noOpTitleAction();
            case 2:
                return RentalContractCarInteriorScreenArgs.createSerializer();
        }
        // Reached by every kind other than 0, 1 and 2, including negative ones.
        return Section.Layout.Grid.Margins.topSerializer();
    }
}
