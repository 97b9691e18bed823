/*
 * A Function2 that renders the medium button text preview with captured text, color, modifier and
 * flag values. Only the composer and the changed mask come from each call.
 */
package unnamed;

import dk.talromex.components.composables.buttons.MediumButtonTextKt;

public final class MediumButtonTextLambda implements Function2 {
    public final String text;
    public final long textColor;
    public final Modifier icon;
    public final int flags;
    public final int defaultMask;

    /**
     * The constructor takes its arguments in a different order from the fields and from the call
     * in invoke.
     */
    public MediumButtonTextLambda(int flags, int defaultMask, long textColor, Modifier icon, String text) {
        this.text = text;
        this.textColor = textColor;
        this.icon = icon;
        this.flags = flags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        return MediumButtonTextKt.previewMediumButtonText(this.text, this.textColor, this.icon, this.flags, this.defaultMask, composer, changed);
    }
}
