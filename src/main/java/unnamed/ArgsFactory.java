/*
 * A no-argument factory whose invoke picks one of six static lazyInit calls by the which value
 * fixed at construction. Values 0 to 4 map to camera screen args, a chips row margin, license
 * plate examples, the log-in or sign-up activity and the rental ads filter, in that order, and
 * each call's result is returned as a plain Object.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter;
import dk.talromex.backend.model.domain.rows.ChipsRow;
import dk.talromex.screens.camera.CameraScreenArgs;
import dk.talromex.screens.internal.components.ComponentsDestination;
import dk.talromex.screens.onboarding.LogInOrSignUpActivity;
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs;

public final class ArgsFactory implements Function0 {

    public final int which;

    public ArgsFactory(int which) {
        this.which = which;
    }

    @Override
    public final Object invoke() {
        switch (which) {
            case 0:
                return CameraScreenArgs.lazyInit();
            case 1:
                return ChipsRow.Element.Margin.lazyInit();
            case 2:
                return ComponentsDestination.LicensePlateExamples.lazyInit();
            case 3:
                return LogInOrSignUpActivity.lazyInit();
            case 4:
                return RentalAdsFilter.lazyInit();
            // Every other value, including negatives and anything above 5, falls through to the
            // rental contract damage screen args.
            default:
                return RentalContractDamageScreenArgs.lazyInit();
        }
    }
}
