/*
 * Extends the activity graph for the bottom-bar screen, adding BottomBarActivityModule and the
 * subcomponent binders. Besides injecting BottomBarActivity, it exposes a map from a builder class
 * to a provider of that subcomponent builder, so callers can look up a fragment subcomponent by
 * its builder type.
 */
package dk.talromex.mvp.dependencyinjection.components;

import dagger.Component;

import dk.talromex.mvp.dependencyinjection.components.binders.BottomBarActivityBinders;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.SubcomponentBuilder;
import dk.talromex.mvp.dependencyinjection.modules.BottomBarActivityModule;
import dk.talromex.mvp.dependencyinjection.scopes.ActivityScope;
import dk.talromex.mvp.view.activity.BottomBarActivity;

import java.util.Map;

import javax.inject.Provider;

@ActivityScope
@Component(modules = {BottomBarActivityModule.class, BottomBarActivityBinders.class }, dependencies = ApplicationComponent.class)
public interface BottomBarActivityComponent extends ActivityComponent{
    void inject(BottomBarActivity bottomBarActivity);

    Map<Class<?>, Provider<SubcomponentBuilder>> subcomponentBuidlers();
}
