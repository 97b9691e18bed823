/*
 * Deferred navigation action that dispatches on kind to one of two screen handlers, casting its
 * screen and payload to match. Kind 0 handles rental notification preferences. Every other kind
 * handles a rental ad selection from search results.
 */
package unnamed;

import dk.talromex.backend.model.domain.users.UserNotificationPreferences;
import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesActivity;
import dk.talromex.screens.rental.search.RentalSearchResultsActivity;
import dk.talromex.screens.rental.search.RentalSearchResultsScreenContents;

public final class ScreenNavigationAction implements fd5 {
    public final int kind;
    public final ScreenActivity screen;
    public final Object payload;

    public ScreenNavigationAction(int kind,ScreenActivity screen,Object payload) {
        this.kind = kind;
        this.screen = screen;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // screen and payload must match the chosen kind. For kind 0, a screen that is not a
        // NotificationPreferencesActivity throws ClassCastException.
        switch (this.kind) {
            case 0:
                return NotificationPreferencesActivity.handleRentalsPreferences((NotificationPreferencesActivity)this.screen, (UserNotificationPreferences.Preferences.Rentals) this.payload);
            default:
                // Any kind other than 0, such as 1 or -1, lands here.
                return RentalSearchResultsActivity.handleRentalAdSelection((RentalSearchResultsActivity)this.screen, (RentalSearchResultsScreenContents.RentalAdSelection)this.payload);
        }
    }
}
