/*
 * Starts MainActivity from the injected Activity, either passing on the current intent's extras
 * or, after login, as a new task with vertical animations.
 */
package dk.talromex.mvp.presenter.navigation;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import dk.talromex.R;
import dk.talromex.talromex.activities.MainActivity;

import javax.inject.Inject;

public class MainActivityPage {

    @NonNull
    private final Activity activity;

    @Inject
    MainActivityPage(@NonNull final Activity activity) {
        this.activity = activity;
    }

    public void go() {
        final Intent intent = new Intent(activity, MainActivity.class);
        // Copies all extras of the intent that launched the current Activity, so data passed to it
        // also reaches MainActivity.
        intent.putExtras(activity.getIntent());
        activity.startActivity(intent);
    }

    public void goWithLoginAnimation() {
        final Intent intent = new Intent(activity, MainActivity.class);
        // Clears the back stack, so the new task has MainActivity at its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }
}
