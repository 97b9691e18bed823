/*
 * Wraps one of two deferred actions as a no-argument function. The constructor that runs sets the
 * kind. Kind 0 expands a sheet after a confirmation check, and kind 1 runs a booking option action
 * on the activity.
 */
package unnamed;

import dk.talromex.screens.rental.booking.RentalBookingOptionsActivity;

public final class BookingOptionsInvoker implements Function0 {
    public final int kind;
    public final TaskScope scope;
    public final Object receiver;
    public final Object argument;

    public BookingOptionsInvoker(SheetController receiver, TaskScope scope, SheetController argument) {
        this.kind = 0;
        this.receiver = receiver;
        this.scope = scope;
        this.argument = argument;
    }

    public BookingOptionsInvoker(TaskScope scope, RentalBookingOptionsActivity receiver, BookingOption argument) {
        this.kind = 1;
        this.scope = scope;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        TaskScope taskScope = this.scope;
        // The kind decides how the receiver and argument are cast. A kind-0 instance always holds
        // two sheet controllers.
        switch (i) {
            case 0:
                SheetController sheetController = (SheetController) obj2;
                SheetController otherSheetController = (SheetController) obj;
                // The receiver sheet decides whether moving to the expanded position is allowed.
                // Only then is the expand task launched in the task scope, on the other sheet.
                if (sheetController.dragState.confirmChange.invoke(SheetPosition.Expanded).booleanValue()) {
                    Launcher.launch(taskScope, null, null, new SheetExpandTask(otherSheetController, null), 3);
                }
                // Returns true whether or not the change was confirmed.
                return Boolean.TRUE;
            default:
                return RentalBookingOptionsActivity.runOptionsAction(taskScope, (RentalBookingOptionsActivity) obj2, (BookingOption) obj);
        }
    }
}
