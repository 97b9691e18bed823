/*
 * One callable serves two preview entry points: variant 0 renders the button-row preview and every
 * other variant renders the top-app-bar preview. Each receives the stored changed value plus the
 * composer and flags passed at call time.
 */
package unnamed;

import dk.talromex.components.composables.TopAppBarKt;
import dk.talromex.components.composables.buttons.ButtonRowKt;

public final class ButtonOrAppBarLambda implements vd5 {

    public final int variant;
    public final int changed;

    public ButtonOrAppBarLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        dx2 composer = (dx2) obj;
        int flags = (Integer) obj2;
        switch (this.variant) {
            case 0:
                return ButtonRowKt.buttonRowPreview(this.changed, composer, flags);
            // Any variant other than 0, negatives included, lands here.
            default:
                return TopAppBarKt.topAppBarPreview(this.changed, composer, flags);
        }
    }
}
