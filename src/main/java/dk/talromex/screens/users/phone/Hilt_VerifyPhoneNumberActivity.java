/*
 * Injects a VerifyPhoneNumberActivity and supplies its ViewModel factory, built on one lazily
 * created ActivityComponentManager instance per activity. The constructor registers a context-available listener,
 * and that listener triggers the single injection. onCreate prepares savedStateHandleHolder, and
 * onDestroy calls clear() on it. getDefaultViewModelProviderFactory wraps the superclass factory
 * through DefaultViewModelFactories.getActivityFactory. Every path goes through getComponentManager, so they all share one
 * componentManager value.
 */
package dk.talromex.screens.users.phone;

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

public abstract class Hilt_VerifyPhoneNumberActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock on the fast path; volatile makes the value written inside the lock
     * visible there.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The outer check avoids locking after setup, and the inner check under the lock keeps
        // createComponentManager from running twice when two threads race past a null.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_VerifyPhoneNumberActivity() {
        super();
        // Because this runs in the constructor, injection is wired up before the activity gets any
        // context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // A non-GeneratedComponentManager Application leaves savedStateHandleHolder null, and both onCreate and
        // onDestroy tolerate that.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // Creation extras are passed to setExtras() only when isInvalid() returns true.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Subclasses may override this; the double-checked lock ensures a single call per activity.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory and this activity go to DefaultViewModelFactories.getActivityFactory, and its result is the factory
        // used for this screen's ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Setting the flag first makes every later call a no-op, including one made while
            // injection is still running.
            injected = true;
            ((VerifyPhoneNumberActivity_GeneratedInjector) generatedComponent()).injectVerifyPhoneNumberActivity((VerifyPhoneNumberActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped when the Application was not a GeneratedComponentManager or onCreate never prepared the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
