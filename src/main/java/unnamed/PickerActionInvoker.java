/*
 * Adapts one of two content calls to a two-argument function. Index 0 renders the date picker
 * activity's screen content for the captured target, and any other index renders a permission
 * request message. The composer and integer are cast and passed through, and the target must have
 * the type its case expects.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.datetimes.DatePickerActivity;
import dk.talromex.utils.permissions.PermissionRequestMessage;

public final class PickerActionInvoker implements Function2 {
    public final int index;
    public final Object target;

    public PickerActionInvoker(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.index) {
            case 0:
                return DatePickerActivity.screenContent((DatePickerActivity) this.target, (Composer) o, (Integer) o1);
            default:
                return ScreenActivity.permissionMessageContent((PermissionRequestMessage) this.target, (Composer) o, (Integer) o1);
        }
    }
}
