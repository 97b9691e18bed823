/*
 * One Function1 shared by three call sites, chosen by kind: 0 forwards a changed text line, 1
 * hands an action to the incident-report activity, and any other value builds a phone-verification
 * request body. The two stored objects are passed unchanged along with the invoke argument, so
 * each kind needs its own types in first, second and the argument.
 */
package unnamed;

import dk.talromex.backend.endpoints.user.UserEndpoints;
import dk.talromex.screens.internal.components.InputCellExamplesViewKt;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsActivity;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsScreenContents;

public final class CallbackDispatcher implements Function1 {
    public final int kind;
    public final Object first, second;

    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p) {
        // Casts happen only here, so a kind that does not match the stored objects throws
        // ClassCastException at invoke time, not at construction.
        switch (kind) {
            case 0:
                return InputCellExamplesViewKt.textLine1ValueChanged((Function1) first, (CallbackBundle) second, (String) p);
            case 1:
                return RentalContractReportIncidentsActivity.handleAction((RentalContractReportIncidentsActivity) first, (RentalContractReportIncidentsScreenContents) second, (ActionHandler) p);
            // Every kind other than 0 and 1, negatives included, lands here.
            default:
                return UserEndpoints.requestPhoneVerificationCodeBody((String) first, (String) second, (KeyExchangeCallback) p);
        }
    }
}
