/*
 * Activity module for the bottom-bar screen that adds nothing to ActivityModule beyond accepting a
 * BaseActivity.
 */
package dk.talromex.mvp.dependencyinjection.modules;

import dagger.Module;

import dk.talromex.mvp.view.base.BaseActivity;

@Module
public class BottomBarActivityModule extends ActivityModule {

    public BottomBarActivityModule(BaseActivity activity) {
        super(activity);
    }
}
