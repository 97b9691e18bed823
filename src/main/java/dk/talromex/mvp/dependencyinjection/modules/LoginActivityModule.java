/*
 * Activity module for the login screen that only passes a BaseActivity up to ActivityModule.
 */
package dk.talromex.mvp.dependencyinjection.modules;

import dagger.Module;

import dk.talromex.mvp.view.base.BaseActivity;

@Module
public class LoginActivityModule extends ActivityModule {

    public LoginActivityModule(BaseActivity activity) {
        super(activity);
    }
}
