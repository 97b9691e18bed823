/*
 * Composable content lambda that picks one of two preview functions by a variant code and forwards
 * its stored integer together with the composer and flags it receives at call time.
 */
package unnamed;

import dk.talromex.components.composables.buttons.PrimaryXsButtonKt;
import dk.talromex.screens.payment_cards.PaymentCardsActivityKt;

public final class ButtonContentLambda implements Function2 {
    public final int variant;
    public final int value;

    /**
     * Parameter order is (value, variant), the reverse of the field order, so callers must pass
     * the variant second.
     */
    public ButtonContentLambda(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object flagsObj) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) flagsObj).intValue();
        int value = this.value;
        // Variant 0 selects the payment-card preview; every other variant, not just 1, falls
        // through to the button preview.
        switch (variant) {
            case 0:
                return PaymentCardsActivityKt.restartPaymentCardPreview(value, composer, intValue);
            default:
                return PrimaryXsButtonKt.invokeBlueLoadingShortTextPreview(value, composer, intValue);
        }
    }
}
