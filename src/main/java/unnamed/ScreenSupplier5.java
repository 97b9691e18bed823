/*
 * Returns a serializer, chosen by case id, when invoked. Ids 0 to 2 ask screen or domain types for
 * theirs. Any other id pairs the string serializer with the default value serializer.
 */
package unnamed;

import dk.talromex.backend.model.domain.Gradient;
import dk.talromex.screens.internal.components.ComponentsDestination;
import dk.talromex.screens.payment_cards.AddPaymentCardWebScreenContents;

public final class ScreenSupplier5 implements Function0 {
    public final int caseId;

    public ScreenSupplier5(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return AddPaymentCardWebScreenContents.registerNewCardSerializer();
            case 1:
                return ComponentsDestination.AtomComponentsDestination.ImageAtomExamples.createSerializer();
            case 2:
                return Gradient.createSerializer();
            default:
                // The fallback case builds a new tuple on each call, though both serializers are
                // shared singletons.
                return new Tuple<>(StringSerializer.INSTANCE, ValueSerializer.Default.INSTANCE);
        }
    }
}
