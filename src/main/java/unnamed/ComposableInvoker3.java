/*
 * Forwards three arguments to one of three screen composables, chosen by case id. Ids 0 and 1 each
 * select their own, and every other id selects the incidents contact section.
 */
package unnamed;

import dk.talromex.screens.account.ComposableSingletons$AccountActivityKt;
import dk.talromex.screens.internal.flows.ComposableSingletons$InternalFlowsActivityKt;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.ComposableSingletons$RentalContractReportIncidentsActivityKt;

public final class ComposableInvoker3 implements Function3 {
    public final int caseId;

    public ComposableInvoker3(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                // Each branch casts the first argument to the scope type its target expects. A
                // mismatch throws ClassCastException.
                return ComposableSingletons$AccountActivityKt.topBarActions((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return ComposableSingletons$InternalFlowsActivityKt.flowContent((ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
            default:
                return ComposableSingletons$RentalContractReportIncidentsActivityKt.contactSection((ContractScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
