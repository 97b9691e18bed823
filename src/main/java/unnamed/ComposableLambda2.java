/*
 * Two-argument function switched by kind: kind 0 treats its arguments as
 * AddPaymentCardWebScreenContents and a Boolean and returns setCaptureBackPresses applied to them,
 * while any other kind treats them as a Composer and an Integer and returns
 * renderTextAreaPlaceholder's result.
 */
package unnamed;

import dk.talromex.screens.internal.components.ComposableSingletons$InputCellExamplesViewKt;
import dk.talromex.screens.payment_cards.AddPaymentCardWebScreenContents;
import dk.talromex.screens.payment_cards.AddPaymentCardWebScreenContents__OpticsKt;

public final class ComposableLambda2
implements Function2 {
    public final int kind;

    public ComposableLambda2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each branch casts both arguments itself, so their types must match the branch that kind
        // selects, or a ClassCastException follows.
        switch (this.kind) {
            case 0: {
                AddPaymentCardWebScreenContents addPaymentCardWebScreenContents = (AddPaymentCardWebScreenContents)object;
                Boolean captureBackPresses = (Boolean)object2;
                return AddPaymentCardWebScreenContents__OpticsKt.setCaptureBackPresses(addPaymentCardWebScreenContents, captureBackPresses);
            }
            default: {
                Composer composer = (Composer)object;
                Integer changed = (Integer)object2;
                return ComposableSingletons$InputCellExamplesViewKt.renderTextAreaPlaceholder(composer, changed);
            }
        }
    }
}
