/*
 * Activity module for onboarding; it requires a TalroMexAppCompatActivity but provides only the
 * Context and Activity bindings it inherits from ActivityModule.
 */
package dk.talromex.mvp.dependencyinjection.modules;

import dagger.Module;

import dk.talromex.talromex.activities.TalroMexAppCompatActivity;

@Module
public class OnBoardingActivityModule extends ActivityModule {

    public OnBoardingActivityModule(TalroMexAppCompatActivity activity) {
        super(activity);
    }
}
