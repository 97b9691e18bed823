/*
 * A lazily invoked function whose index picks the job. Case 0 reports whether a camera's
 * capability list holds value 9. Case 1 and every other index build content for one of two
 * activities held in target. The target's type must match the index, or the cast fails with a
 * ClassCastException.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesActivity;
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorActivity;

public final class CapabilityCheckFunction implements fd5 {
    public final int index;
    public final Object target;

    public CapabilityCheckFunction(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                boolean hasCapability = false;
                // A null capability array gives false rather than an error.
                int[] capabilities = (int[]) ((yq5) this.target).a.o0(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
                if (capabilities != null) {
                    // 9 is the constrained high-speed video capability
                    for (int capability : capabilities) {
                        if (capability == 9) {
                            hasCapability = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(hasCapability);
            case 1:
                return RentalContractCarInteriorActivity.provideContent((RentalContractCarInteriorActivity) this.target);
            // Any index other than 0 or 1 lands here, so target must be a
            // ShowcaseDateTimesActivity.
            default:
                return ShowcaseDateTimesActivity.provideContent((ShowcaseDateTimesActivity) this.target);
        }
    }
}
