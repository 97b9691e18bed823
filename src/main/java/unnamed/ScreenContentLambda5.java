/*
 * Two-argument content callback that picks one of two composable bodies by kind and passes on the
 * stored owner, composer and change flags.
 */
package unnamed;

import android.content.Context;

import dk.talromex.components.composables.FixedButtonKt;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity;

public final class ScreenContentLambda5 implements Function2 {
    public final int kind;
    public final Object owner;

    public ScreenContentLambda5(int i, Object owner) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 expects a Context owner for the fixed-button preview. Every other kind expects a
        // TextStyle2 for the mileage content. A mismatched owner fails its cast.
        switch (this.kind) {
            case 0:
                return FixedButtonKt.fixedButtonWithIconPreviewContent((Context) this.owner, (Composer) obj, (Integer) obj2);
            default:
                TextStyle2 textStyle = (TextStyle2) this.owner;
                return RentalContractMileageActivity.renderMileageContent(textStyle, (Composer) obj, (Integer) obj2);
        }
    }
}
