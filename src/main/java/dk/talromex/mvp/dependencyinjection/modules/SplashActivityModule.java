/*
 * Activity module for the splash screen, passing a BaseActivity to ActivityModule and adding no
 * bindings of its own.
 */
package dk.talromex.mvp.dependencyinjection.modules;

import dagger.Module;

import dk.talromex.mvp.view.base.BaseActivity;

@Module
public class SplashActivityModule extends ActivityModule {

    public SplashActivityModule(BaseActivity activity) {
        super(activity);
    }
}
