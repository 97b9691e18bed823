/*
 * Declares the main screen's activity-scoped Dagger component, built from MainActivityModule and
 * MainActivityBinders on top of ApplicationComponent, which injects MainActivity.
 */
package dk.talromex.mvp.dependencyinjection.components;

import dagger.Component;

import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.mvp.dependencyinjection.components.binders.MainActivityBinders;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.SubcomponentBuilder;
import dk.talromex.mvp.dependencyinjection.modules.MainActivityModule;
import dk.talromex.mvp.dependencyinjection.scopes.ActivityScope;

import java.util.Map;

import javax.inject.Provider;

@ActivityScope
@Component(modules = {MainActivityModule.class, MainActivityBinders.class}, dependencies = ApplicationComponent.class)
public interface MainActivityComponent extends ActivityComponent {
    void inject(MainActivity mainActivity);

    // Maps each nested Builder class to a provider of a new builder, so a fragment's component can
    // be created when needed.
    Map<Class<?>, Provider<SubcomponentBuilder>> subcomponentBuidlers();
}
