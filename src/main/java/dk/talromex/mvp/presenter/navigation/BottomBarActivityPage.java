/*
 * Opens the bottom-bar screen from the injected Activity, either as a plain forward step or, after
 * login, as a fresh task.
 */
package dk.talromex.mvp.presenter.navigation;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import dk.talromex.R;
import dk.talromex.mvp.view.activity.BottomBarActivity;

import javax.inject.Inject;

public class BottomBarActivityPage {

    @NonNull
    private final Activity activity;

    @Inject
    BottomBarActivityPage(@NonNull final Activity activity) {
        this.activity = activity;
    }

    public void go() {
        final Intent intent = new Intent(activity, BottomBarActivity.class);
        activity.startActivity(intent);
    }

    public void goWithLoginAnimation() {
        final Intent intent = new Intent(activity, BottomBarActivity.class);
        // Clearing the task and starting a new one drops every earlier screen, so Back cannot
        // return to the login flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // Must come right after startActivity, so the vertical open and close animations replace
        // the default transition.
        activity.overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }
}
