/*
 * Routes a three-argument call carrying a row scope, a composer and change flags to one of two
 * composable bodies, chosen by the kind fixed at construction.
 */
package unnamed;

import dk.talromex.screens.account.ComposableSingletons$AccountActivityKt;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.ComposableSingletons$RentalContractReportIncidentsActivityKt;

public final class ComposableLambdaAdapter2 implements Function3 {
    public final int kind;

    public ComposableLambdaAdapter2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        Integer changed = (Integer) obj3;
        switch (i) {
            case 0:
                return ComposableSingletons$AccountActivityKt.accountRowContent(rowScope, composer, changed);
            // Every kind other than 0 lands here, so kinds 1, 2 or 7 all render the incident
            // title.
            default:
                return ComposableSingletons$RentalContractReportIncidentsActivityKt.renderWasCarDamagedYesTitle(rowScope, composer, changed);
        }
    }
}
