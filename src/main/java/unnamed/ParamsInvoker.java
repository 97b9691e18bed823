/*
 * Two-argument composable callback that forwards its captured value, the Composer and the changed
 * flags to one of two previews chosen by kind.
 */
package unnamed;

import dk.talromex.components.composables.LicensePlateKt;
import dk.talromex.screens.main.MainPreviewsKt;

public final class ParamsInvoker implements Function2 {
    public final int kind;
    public final int value;

    /**
     * Takes value before kind, the reverse of the field order.
     */
    public ParamsInvoker(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int value = this.value;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Kind 0 picks the license plate preview; any other kind goes to the default preview.
        switch (kind) {
            case 0:
                return LicensePlateKt.licensePlatePreview(value, composer, intValue);
            default:
                return MainPreviewsKt.defaultPreview(value, composer, intValue);
        }
    }
}
