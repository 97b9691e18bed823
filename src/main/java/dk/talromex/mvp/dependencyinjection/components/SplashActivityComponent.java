/*
 * Activity-scoped Dagger component that injects a SplashActivity from ApplicationComponent plus
 * SplashActivityModule; it must be given both, because that module has no no-argument constructor.
 */
package dk.talromex.mvp.dependencyinjection.components;

import dagger.Component;

import dk.talromex.mvp.dependencyinjection.modules.SplashActivityModule;
import dk.talromex.mvp.dependencyinjection.scopes.ActivityScope;
import dk.talromex.mvp.view.activity.SplashActivity;

@ActivityScope
@Component(
        modules = {SplashActivityModule.class},
        dependencies = ApplicationComponent.class
)
public interface SplashActivityComponent extends ActivityComponent {
    void inject(SplashActivity splashFragmentActivity);
}
