/*
 * Function object whose index chooses which type's createValue invoke calls. 0 gives the
 * car-interior contents, 1 the identity-verification args, and 2 the grid margins. Any other
 * index, including negative ones or 7, falls through to StreamsOverview.createValue().
 */
package unnamed;

import dk.talromex.backend.model.domain.sections.Section;
import dk.talromex.backend.model.domain.stream.overview.StreamsOverview;
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationScreenArgs;

public final class ScreenContentsProvider2 implements fd5 {
    public final int index;

    public ScreenContentsProvider2(int i) {
        index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return RentalContractCarInteriorScreenContents.createValue();
            case 1:
                return RentalContractIdentityVerificationScreenArgs.createValue();
            case 2:
                return Section.Layout.Grid.Margins.createValue();
            default:
                return StreamsOverview.createValue();
        }
    }
}
