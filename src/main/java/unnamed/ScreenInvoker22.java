/*
 * Two-argument lambda with one captured value. Id 0 renders the report-incidents screen contents;
 * any other id calls the rating-request action with the captured callback.
 */
package unnamed;

import dk.talromex.screens.internal.components.StreamExamplesViewKt;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsActivity;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsScreenContents;

public final class ScreenInvoker22 implements vd5 {
    public final int id;
    public final Object captured;

    public ScreenInvoker22(int i, Object obj) {
        this.id = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument meaning depends on the branch. In case 0 they are the composer and change
        // flags; by default they are an Integer and a String.
        switch (this.id) {
            case 0:
                return RentalContractReportIncidentsActivity.reportIncidentsContent((RentalContractReportIncidentsScreenContents) this.captured, (dx2) obj, (Integer) obj2);
            default:
                return StreamExamplesViewKt.onRatingRequestAction((hd5) this.captured, (Integer) obj, (String) obj2);
        }
    }
}
