/*
 * Adds Hilt injection to UserRatingsActivity on top of the generic ScreenActivity. A listener
 * registered in the constructor calls inject when a context becomes available. inject pulls the
 * activity component from a lazily built ActivityComponentManager, casts it to
 * UserRatingsActivity_GeneratedInjector and injects the activity a single time. Once the inherited
 * onCreate returns, a SavedStateHandleHolder is taken from the same manager if the application
 * holds a component, and onDestroy clears it.
 */
package dk.talromex.screens.users.ratings;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_UserRatingsActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {

    /**
     * Built on first use. volatile lets other threads see the finished manager once the field
     * reads non-null.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * The second null check runs under the lock, so createComponentManager runs at most once per
     * activity even when several threads get here first.
     */
    public final ActivityComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Package-private, so subclasses must sit in this package. inject casts this object to
     * UserRatingsActivity.
     */
    Hilt_UserRatingsActivity() {
        _initHiltInternal();
    }

    // Injects the activity as soon as a context is available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        }
        );
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
            // Extras are attached only when the holder says it is invalid. Under an application
            // that is not a GeneratedComponentManager, the holder stays null.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Guarded by the injected flag, so later calls do nothing. A component that does not implement
     * UserRatingsActivity_GeneratedInjector makes the cast throw ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            UserRatingsActivity_GeneratedInjector injector = ((UserRatingsActivity_GeneratedInjector) generatedComponent());
            UserRatingsActivity activity = UnsafeCasts.unsafeCast(this);
            injector.injectUserRatingsActivity(activity);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null when initSavedStateHandleHolder left it unset.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
