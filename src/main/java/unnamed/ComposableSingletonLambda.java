/*
 * A single Function3 class that serves two composable lambdas, chosen by index. Index 0 renders
 * the card group section, and any other value renders the charger icon content. Each call casts
 * its three arguments to the scope, Composer and Integer that the chosen function expects, so
 * passing other types fails with ClassCastException.
 */
package unnamed;

import dk.talromex.screens.internal.components.ComposableSingletons$GroupExamplesViewKt;
import dk.talromex.screens.rental_contract.universal.steps.car_charging.ComposableSingletons$RentalContractCarChargingActivityKt;

public final class ComposableSingletonLambda implements Function3 {
    @Override
    public final Object invoke(Object composable, Object composer, Object number) {
        switch(index) {
            case 0:
                return ComposableSingletons$GroupExamplesViewKt.renderCardGroupSection((ContractScope) composable,
                        (Composer) composer, (Integer) number);
            default:
                return ComposableSingletons$RentalContractCarChargingActivityKt
                        .chargerIconLambda((ScreenScope2) composable, (Composer) composer, (Integer) number);
        }
    }

    public final int index;

    public ComposableSingletonLambda(int index) {
        this.index = index;
    }
}
