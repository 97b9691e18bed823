/*
 * Declares the activity-scoped graph. It builds on ApplicationComponent for shared objects and
 * exposes the current Activity and its Context, plus an injection hook for any AppCompatActivity.
 */
package dk.talromex.mvp.dependencyinjection.components;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.Component;

import dk.talromex.mvp.dependencyinjection.modules.ActivityModule;
import dk.talromex.mvp.dependencyinjection.scopes.ActivityScope;

@Component(modules = ActivityModule.class, dependencies = ApplicationComponent.class)
@ActivityScope
public interface ActivityComponent {

    void inject(AppCompatActivity activity);

    Activity activity();
    Context activityContext();
}
