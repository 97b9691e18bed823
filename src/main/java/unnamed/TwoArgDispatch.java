/*
 * Casts invoke's arguments to a Composer and an int, then passes them with the stored arg to the
 * label gradient preview for kind 0, or to the obscured license-plate preview for any other kind.
 */
package unnamed;

import dk.talromex.components.composables.LicensePlateKt;
import dk.talromex.composables.atoms.LabelAtomViewKt;

public final class TwoArgDispatch implements Function2 {
    public final int kind;
    public final int arg;

    /**
     * The parameters come in the order arg, then kind, which reverses the order of the field
     * declarations.
     */
    public TwoArgDispatch(int arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        Composer composerProxy = (Composer) composer;
        int flagsProxy = (Integer) flags;
        int argProxy = this.arg;
        switch (kind) {
            case 0:
                return LabelAtomViewKt.invokePreviewGradient(argProxy, composerProxy, flagsProxy);
            default:
                return LicensePlateKt.dkObscuredPreview(argProxy, composerProxy, flagsProxy);
        }
    }
}
