/*
 * Declares the login screen's activity-scoped Dagger component, built from LoginActivityModule on
 * top of ApplicationComponent, which injects LoginActivity.
 */
package dk.talromex.mvp.dependencyinjection.components;

import dagger.Component;

import dk.talromex.mvp.dependencyinjection.modules.LoginActivityModule;
import dk.talromex.mvp.dependencyinjection.scopes.ActivityScope;
import dk.talromex.mvp.view.activity.LoginActivity;

@ActivityScope
@Component(modules = LoginActivityModule.class, dependencies = ApplicationComponent.class)
public interface LoginActivityComponent extends ActivityComponent {
    void inject(LoginActivity loginActivity);
}
