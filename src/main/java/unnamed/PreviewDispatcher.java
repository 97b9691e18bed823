/*
 * Selects one of three preview entry points by kind, passing the stored argument, the composer and
 * the second value as an Integer.
 */
package unnamed;

import dk.talromex.components.composables.LicensePlateKt;
import dk.talromex.composables.camera.ShutterButtonKt;
import dk.talromex.screens.internal.components.atoms.LabelAtomExamplesViewKt;

public final class PreviewDispatcher implements Function2 {

    public final int kind;
    public final int argument;

    /**
     * The argument is taken first and the kind second, which is the reverse of the field order.
     */
    public PreviewDispatcher(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int i = kind;
        int i2 = argument;
        switch (i) {
            case 0:
                return LabelAtomExamplesViewKt.invokeGradientSection(i2, (Composer) p1, (Integer) p2);
            case 1:
                return LicensePlateKt.sePreview(i2, (Composer) p1, (Integer) p2);
            // Any kind other than 0 or 1 goes to the shutter button preview.
            default:
                return ShutterButtonKt.previewEnabledNotLoadingEntry(i2, (Composer) p1, (Integer) p2);
        }
    }
}
