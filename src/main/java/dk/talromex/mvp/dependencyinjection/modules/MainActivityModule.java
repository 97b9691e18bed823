/*
 * Extends ActivityModule for the main screen and adds one activity-scoped NavigationManager, built
 * from the Activity binding that ActivityModule supplies, so one manager is shared within each
 * activity component.
 */
package dk.talromex.mvp.dependencyinjection.modules;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import dk.talromex.talromex.activities.TalroMexAppCompatActivity;
import dk.talromex.talromex.utils.NavigationManager;
import dk.talromex.mvp.dependencyinjection.scopes.ActivityScope;

@Module
public class MainActivityModule extends ActivityModule {

    public MainActivityModule(TalroMexAppCompatActivity activity) {
        super(activity);
    }

    @Provides
    @ActivityScope
    NavigationManager provideNavigationManager(Activity activity) {
        return new NavigationManager(activity);
    }
}
