/*
 * A no-argument function that returns the result of the static cameraMediaType_delegate$lambda$0
 * of one of two screens, chosen by kind. Kind 0 uses AccountPayoutPaymentsActivity, and any other
 * value uses CameraActivity.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.account.AccountPayoutPaymentsActivity;
import dk.talromex.screens.camera.CameraActivity;

public final class ScreenActivityFunction implements fd5 {

    public final ScreenActivity activity;
    public final int kind;

    public ScreenActivityFunction(ScreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The activity is cast to the chosen screen type, so a kind that doesn't match the
                // activity throws ClassCastException.
                return AccountPayoutPaymentsActivity.cameraMediaType_delegate$lambda$0((AccountPayoutPaymentsActivity) this.activity);
            default:
                return CameraActivity.cameraMediaType_delegate$lambda$0((CameraActivity) this.activity);
        }
    }
}
