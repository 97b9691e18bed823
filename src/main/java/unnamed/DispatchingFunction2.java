/*
 * One Invokable1 class serves several unrelated one-argument functions, chosen by kind at
 * construction. Kind 0 hands consent-model options to a static helper, kind 1 maps a screen state,
 * kind 2 reads the driver license image path from identity-verification contents, kind 3 wraps an
 * Integer in an IntKey, and any other kind turns a spinner item into its entry. Each branch casts
 * the argument, so an argument of the wrong type throws ClassCastException.
 */
package unnamed;

import dk.talromex.components.composables.SpinnerKt;
import dk.talromex.screens.ScreenState;
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogActivity;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationScreenContents__OpticsKt;

import net.norrorel.cm_sdk_android_v3.CMPConsentModel;

public final class DispatchingFunction2 implements Invokable1 {
    public final int kind;
    public DispatchingFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            
            case 0: {
        		ConsentModelOptions sound = (ConsentModelOptions)p0;
        		return CMPConsentModel.a(sound);
        	}

            // Any kind outside 0 to 3, such as 4 or -1, lands here; the place of default inside
            // the switch has no effect on which case matches.
            default:
                return SpinnerKt.spinnerItem((SpinnerModel.Item) p0);
            case 3: {
				// Unboxing a null argument here throws NullPointerException.
				int modifier = (Integer)p0;
                return new IntKey(modifier);
            }
            case 2: {
				RentalContractIdentityVerificationScreenContents state = (RentalContractIdentityVerificationScreenContents) p0;
                return RentalContractIdentityVerificationScreenContents__OpticsKt.getDriverLicenseImageFilePath(state);
            }
            case 1: {
				ScreenState state = (ScreenState) p0;
                return RentalAdActivityLogActivity.mapScreenState(state);
            }
        }
    }
}
