/*
 * Wraps one AppCompatActivity and exposes it to an activity-scoped component as both Context and
 * Activity, so either type can be injected.
 */
package dk.talromex.mvp.dependencyinjection.modules;

import android.app.Activity;
import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;

import dagger.Module;
import dagger.Provides;

import dk.talromex.mvp.dependencyinjection.scopes.ActivityScope;

@Module
public class ActivityModule {

    /**
     * Both provider methods return this same object, so Context and Activity resolve to one
     * instance within a component.
     */
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityScope
    Context provideActivityContext() {
        return activity;
    }

    @Provides
    @ActivityScope
    Activity provideActivity() {
        return activity;
    }

}
