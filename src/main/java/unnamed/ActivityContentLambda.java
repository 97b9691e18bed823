/*
 * Adapts a two-argument composable callback to a screen's content function. It carries the
 * activity, scope and key fixed at construction, and passes the composer and change flags through
 * unchanged.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.main.MainActivity;
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogActivity;

public final class ActivityContentLambda implements Function2 {
    public final int kind;
    public final ScreenActivity activity;
    public final ScreenScope scope;
    public final int key;

    public ActivityContentLambda(ScreenActivity activity, ScreenScope scope, int key, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.scope = scope;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        int key = this.key;
        ScreenScope scope = this.scope;
        ScreenActivity activity = this.activity;
        // Kind 0 routes to MainActivity. Every other kind, not only 1, goes to the rental-ad
        // activity-log screen. The activity cast throws ClassCastException if the stored activity
        // is not the type that kind expects.
        switch (kind) {
            case 0:
                return MainActivity.screenContent((MainActivity) activity, scope, key, (Composer) composer, (Integer) changed);
            default:
                return RentalAdActivityLogActivity.screenContent((RentalAdActivityLogActivity) activity, scope, key, (Composer) composer, (Integer) changed);
        }
    }
}
