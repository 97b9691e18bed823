/*
 * Packs six no-argument callbacks into one class. The constructor stores an id and a target
 * object; invoke picks the callback by id, casts the target to the type that callback takes and
 * returns its result. The id and target must be paired correctly, or the cast throws
 * ClassCastException.
 */
package unnamed;

import dk.talromex.screens.internal.components.StreamExamplesViewKt;
import dk.talromex.screens.rental.booking.RentalBookingActivity;
import dk.talromex.screens.rental.reject.RentalRejectReasonActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockActivity;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsActivity;

public final class ScreenInvoker5 implements Functions {
  public final int id;
  public final Object target;

  public ScreenInvoker5(int n, Object obj) {
    this.id = n;
    this.target = obj;
  }

  @Override
  public Object invoke() {
    switch (this.id) {
      case 0:
        return RentalAdEditCalendarBlockActivity.calendarBlockLambda((RentalAdEditCalendarBlockActivity) this.target);
      case 1:
        return RentalBookingActivity.bookingLambda((RentalBookingActivity) this.target);
      case 2:
        return RentalContractFuelActivity.fuelLambda((FuelState) this.target);
      case 3:
        return RentalContractReportIncidentsActivity.reportIncidentsLambda((RentalContractReportIncidentsActivity) this.target);
      case 4:
        return RentalRejectReasonActivity.rejectReasonLambda((RentalRejectReasonActivity) this.target);
      // Any id outside 0 to 4 ends up here and expects the target to be a Function1.
      default:
        return StreamExamplesViewKt.streamExamplesLambda((Function1) this.target);
    }
  }
}
