/*
 * Starts OnboardingActivity from the injected Activity and passes on every extra of the intent
 * that launched that Activity, so onboarding sees the same data.
 */
package dk.talromex.mvp.presenter.navigation;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import dk.talromex.talromex.activities.onboarding.OnboardingActivity;

import javax.inject.Inject;

public class OnboardingActivityPage {

    @NonNull
    private final Activity activity;

    @Inject
    OnboardingActivityPage(@NonNull final Activity activity) {
        this.activity = activity;
    }

    public void go() {
        final Intent intent = new Intent(activity, OnboardingActivity.class);
        intent.putExtras(activity.getIntent());
        activity.startActivity(intent);
    }

}
