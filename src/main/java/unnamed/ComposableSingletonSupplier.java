/*
 * One function class whose fixed index picks which of four static factories invoke calls, so a
 * single type can stand in for several no-argument suppliers.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus;
import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts;
import dk.talromex.components.composables.buttons.ComposableSingletons$PrimaryXsButtonKt;

public final class ComposableSingletonSupplier implements NoArgFunction {

    public final int index;

    public ComposableSingletonSupplier(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns a stored lambda; 1, 2 and the default return serializers from the model
        // classes.
        switch (this.index) {
            case 0: {
                return ComposableSingletons$PrimaryXsButtonKt.getLambda();
            }
            case 1: {
                return RentalAdCoHostsRolesDetails.Section.Element.Cell.Icon.Color.enumSerializer();
            }
            case 2: {
                return RentalAdEditCoHosts.Section.Element.CoHost.Action.Manage.createSerializer();
            }
            // Any index other than 0, 1 or 2, such as 3 or -1, lands here.
            default: {
                return RentalAdKeylessStatus.Immobilizer.createSerializer();
            }
        }
    }
}
