/*
 * Packs two composable lambdas behind one three-argument function, chosen by id. Id 0 renders the
 * extra-costs total title in a column scope. Any other id renders the search-filter content in a
 * box scope. The arguments are cast to scope, composition context and changed-flags integer.
 */
package unnamed;

import dk.talromex.screens.rental.search.ComposableSingletons$RentalAdSearchFilterActivityKt;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.ComposableSingletons$ExtraCostsSectionKt;

public final class ComposableSlotRenderer implements Lambda3 {
    public final int id;

    public ComposableSlotRenderer(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch(this.id) {
            case 0: {
                return ComposableSingletons$ExtraCostsSectionKt.totalTitle((ColumnContentScope) p0, (ComposeContext) p1, (Integer) p2);
            }
            default: {
                return ComposableSingletons$RentalAdSearchFilterActivityKt.searchFilterContent((BoxContentScope) p0, (ComposeContext) p1, (Integer) p2);
            }
        }
    }
}
