/*
 * Packs two composable content lambdas behind one three-argument function class, chosen by the id
 * given at construction. Id 0 renders the divider example inside a group scope. Any other id
 * renders the car-interior check content inside a column scope. The arguments are cast to scope,
 * composition context and changed-flags integer.
 */
package unnamed;

import dk.talromex.screens.internal.components.ComposableSingletons$GroupExamplesViewKt;
import dk.talromex.screens.rental_contract.universal.steps.check_car_interior.ComposableSingletons$RentalContractCheckCarInteriorActivityKt;

public final class ComposableLambdaProvider implements Lambda3 {
    public final int id;

    public ComposableLambdaProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch(this.id) {
            case 0: {
                return ComposableSingletons$GroupExamplesViewKt.renderDividerExampleTwo((GroupContentScope) p0, (ComposeContext) p1, (Integer) p2);
            }
            default: {
                return ComposableSingletons$RentalContractCheckCarInteriorActivityKt.checkInteriorContent((ColumnContentScope) p0, (ComposeContext) p1, (Integer) p2);
            }
        }
    }
}
