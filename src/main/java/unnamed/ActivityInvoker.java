/*
 * Deferred action bound to a screen activity: the index picked at construction decides which
 * activity helper invoke calls, and activity and argument are cast to that helper's types, so a
 * mismatched pair throws ClassCastException at call time.
 */
package unnamed;

import dk.talromex.backend.model.domain.users.UserNotificationPreferences;
import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.account.AccountActivity;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesActivity;

public final class ActivityInvoker implements Function0 {
    public final int index;
    public final ScreenActivity activity;
    public final Object argument;
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return AccountActivity.invokeStateAction((AccountActivity) activity, (CallbackBundle) argument);
            // Every index other than 0 lands here, not just 1.
            default:
                return NotificationPreferencesActivity.invokeRentalsAction((NotificationPreferencesActivity) activity, (UserNotificationPreferences.Preferences.Rentals) argument);
        }
    }
    public ActivityInvoker(int index, ScreenActivity activity, Object argument) {
        this.index = index;
        this.activity = activity;
        this.argument = argument;
    }
}
