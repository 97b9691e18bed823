/*
 * Zero-argument action that runs one of four behaviours chosen by caseIndex, casting target to the
 * type that branch needs. Case 0 tests a packed size, cases 1 and 2 call screen helpers, and any
 * other index drives a ScopeController.
 */
package unnamed;

import dk.talromex.screens.internal.InternalFeaturesActivity;
import dk.talromex.screens.internal.components.ScreenModalBottomSheetExamplesViewKt;
import dk.talromex.screens.internal.components.ScreenModalBottomSheetExamplesViewModel;

public final class MultiCaseInvoker implements Action2 {
    public final int caseIndex;
    public final Object target;

    public MultiCaseInvoker(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        boolean z = true;
        int caseIndex = this.caseIndex;
        Object target = this.target;

        // A target of the wrong type for its case fails with ClassCastException.
        switch (caseIndex) {
            case 0: {
                // Masks the packed value and compares it to a fixed pattern: a match gives false,
                // and any other value gives true.
                if ((Long.MAX_VALUE & (((PackedSize) target).packedValue() & 9223372034707292159L)) == 9205357640488583168L) {
                    z = false;
                }
                result = Boolean.valueOf(z);
                break;
            }
            case 1: {
                result = InternalFeaturesActivity.performAction((InternalFeaturesActivity) target);
                break;
            }
            case 2: {
                result = ScreenModalBottomSheetExamplesViewKt.openNotCancelableSheet((ScreenModalBottomSheetExamplesViewModel) target);
                break;
            }
            default: {
                ScopeController target2 = (ScopeController) target;
                // begin always runs first, flush runs only when isPending reports pending work,
                // and the branch returns the unit value.
                target2.begin();
                if (target2.isPending()) {
                    target2.flush();
                }
                result = UnitResult.INSTANCE;
                break;
            }
        }
        return result;
    }
}
