/*
 * One Function0 class serving three providers, chosen by the kind given to its constructor: 0
 * gives the payment-card screen serializer, 1 the frame atom examples serializer, anything else a
 * default preview screen scope.
 */
package unnamed;

import dk.talromex.composables.preview.ScreenScopePreviewKt$ScreenScopePreview$screenScope$1$1;
import dk.talromex.screens.internal.components.ComponentsDestination;
import dk.talromex.screens.payment_cards.AddPaymentCardWebScreenContents;

public final class ScreenProviderSwitch implements Function0 {
    public final int kind;

    public ScreenProviderSwitch(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AddPaymentCardWebScreenContents.createSerializer();
            case 1:
                return ComponentsDestination.AtomComponentsDestination.FrameAtomExamples.createSerializer();
            // Every kind other than 0 or 1, negatives included, takes this branch.
            default:
                return ScreenScopePreviewKt$ScreenScopePreview$screenScope$1$1.createDefault();
        }
    }
}
