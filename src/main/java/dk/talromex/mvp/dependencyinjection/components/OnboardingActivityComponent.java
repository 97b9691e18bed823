/*
 * Activity-scoped Dagger component that combines the shared bindings of ApplicationComponent with
 * those of OnBoardingActivityModule to fill the injectable fields of an OnboardingActivity.
 */
package dk.talromex.mvp.dependencyinjection.components;

import dagger.Component;

import dk.talromex.talromex.activities.onboarding.OnboardingActivity;
import dk.talromex.mvp.dependencyinjection.modules.OnBoardingActivityModule;
import dk.talromex.mvp.dependencyinjection.scopes.ActivityScope;

@ActivityScope
@Component(
        modules = {OnBoardingActivityModule.class},
        dependencies = ApplicationComponent.class
)
public interface OnboardingActivityComponent extends ActivityComponent {
    void inject(OnboardingActivity onboardingActivity);
}
