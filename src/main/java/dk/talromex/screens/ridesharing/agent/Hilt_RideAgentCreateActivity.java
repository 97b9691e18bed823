/*
 * Connects RideAgentCreateActivity to its Hilt activity component and to Hilt's view model
 * factory. The constructor registers a context-available listener that calls inject. inject
 * fetches the component from a lazily created ActivityComponentManager and has it set the
 * activity's members once. After super.onCreate, the same manager supplies a
 * SavedStateHandleHolder, which onDestroy clears after super.onDestroy.
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's activity factory.
 */
package dk.talromex.screens.ridesharing.agent;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RideAgentCreateActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that sees a non-null value in the unsynchronized first check also sees
     * the fully constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the component call, so a second inject call returns at once even if the first one
     * threw partway.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RideAgentCreateActivity_GeneratedInjector) generatedComponent()).injectRideAgentCreateActivity((RideAgentCreateActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Package-private, so only classes in this package can extend it. inject casts this to
     * RideAgentCreateActivity, so any other subclass would fail there with a ClassCastException.
     */
    Hilt_RideAgentCreateActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RideAgentCreateActivity.this.inject();
            }
        });
    }

    // Lazily creates the component manager using double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    /**
     * Protected, so a subclass can supply a different manager; activityComponentManager caches the
     * first manager this returns.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along as the fallback for view models that Hilt does
        // not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        // Runs only when the Application implements GeneratedComponentManager. Otherwise savedStateHandleHolder stays
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = activityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given this activity's default ViewModel creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only after super.onCreate returns, so the holder is fetched from a created
        // activity.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Copied to a local before the null check. It is null when the Application is not a GeneratedComponentManager.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
