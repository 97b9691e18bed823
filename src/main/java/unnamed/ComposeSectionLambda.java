/*
 * Three-argument composable function switched on kind: kind 0 renders a car model row for the
 * captured Car, and any other kind builds a border modifier around the captured Function0. The
 * second path reads the text style holder from the composition and, unless that holder is the
 * default one, keeps one StateHolderImpl remembered across recompositions.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.CarSectionKt;

public final class ComposeSectionLambda implements Function3 {
    public final int kind;
    public final Object captured;

    public ComposeSectionLambda(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Object capturedValue = this.captured;
        switch (i) {
            case 0:
                RentalContractReviewContract.Car car = (RentalContractReviewContract.Car) capturedValue;
                return CarSectionKt.carModelRow(car, (ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
            default:
                Function0 function0 = (Function0) capturedValue;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                composer.recordUsed(-756081143);
                TextStyleHolder textStyleHolder = (TextStyleHolder) composer.consumeProvider(TextStyleLocals.local);
                StateHolder stateHolder;
                if (textStyleHolder instanceof DefaultTextStyleHolder) {
                    composer.recordUsed(-1604682242);
                    composer.endReplaceableGroup();
                    // The default holder needs no state, so BorderModifier.apply receives null.
                    stateHolder = null;
                } else {
                    composer.recordUsed(-1604549624);
                    Object remembered = composer.getRememberedValue();
                    // On first composition the slot holds the Empty marker, so a new
                    // StateHolderImpl is created and stored; later passes reuse the stored object.
                    if (remembered == Composer.Companion.Empty) {
                        remembered = new StateHolderImpl();
                        composer.updateRememberedValue(remembered);
                    }
                    stateHolder = (StateHolder) remembered;
                    composer.endReplaceableGroup();
                }
                Modifier result = BorderModifier.apply(Modifier.Companion.INSTANCE, stateHolder, textStyleHolder, true, null, null, function0);
                composer.endReplaceableGroup();
                return result;
        }
    }
}
