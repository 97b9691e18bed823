/*
 * Returns one of several unrelated objects, chosen by the index fixed at construction: a
 * composable lambda, one of several serializers, or a default ClientOptions. The chosen branch is
 * evaluated again on every invoke call.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus;
import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts;
import dk.talromex.components.composables.buttons.ComposableSingletons$PrimaryXsButtonKt;
import dk.talromex.screens.datetimes.MultiDatePickerScreenArgs;
import dk.talromex.screens.image.FullScreenImage;
import dk.talromex.screens.internal.components.ProgressHUDExamplesScreenArgs;

public final class PreviewFactory implements Function0 {
    public final int index;

    public PreviewFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                // Index 0 returns a stored composable lambda.
                return ComposableSingletons$PrimaryXsButtonKt.getLambda1759594439();
            case 1:
                return FullScreenImage.sourceSerializer();
            case 2:
                return MultiDatePickerScreenArgs.datesSerializer();
            case 3:
                // Index 3 builds a ClientOptions from a fresh builder with no settings changed.
                ClientOptions.Builder builder = new ClientOptions.Builder();
                return new ClientOptions(builder);
            case 4:
                return ProgressHUDExamplesScreenArgs.buildSerializer();
            case 5:
                return RentalAdCoHostsRolesDetails.Section.Element.Notice.Color.enumSerializer();
            case 6:
                return RentalAdEditCoHosts.Section.Element.Link.actionSerializer();
            // Any index outside 0 to 6, including negative ones, falls through to the keyless
            // highlight-mode serializer.
            default:
                return RentalAdKeylessStatus.LockUnlockNotice.HighlightMode.createSerializer();
        }
    }
}
