/*
 * Dispatches one three-argument callback to one of two screens' row-content functions, picked by
 * an integer fixed at construction, so a single class can serve both screens.
 */
package unnamed;

import dk.talromex.components.composables.buttons.ButtonRowScope;
import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.camera.CameraActivity;
import dk.talromex.screens.internal.InternalFeaturesActivity;

public final class ActivityRowContentLambda implements Function3 {
    public final int selector;
    public final ScreenActivity screen;

    public ActivityRowContentLambda(ScreenActivity screenActivity, int i) {
        this.selector = i;
        this.screen = screenActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScreenActivity screenActivity = this.screen;
        // Selector 0 routes to the camera screen and every other value to the internal-features
        // screen; if screen is not the matching type, the cast throws ClassCastException.
        switch (this.selector) {
            case 0:
                return CameraActivity.buttonRowContent((CameraActivity) screenActivity, (ButtonRowScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return InternalFeaturesActivity.rowContent((InternalFeaturesActivity) screenActivity, (ccb) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
