/*
 * Injects a VerifyPhoneConfirmationActivity and supplies its ViewModel factory, built on one
 * lazily created ActivityComponentManager instance per activity. The constructor registers a context-available
 * listener that calls inject(), which runs the injector once. onCreate then prepares
 * savedStateHandleHolder, and onDestroy calls clear() on it. getDefaultViewModelProviderFactory wraps
 * the superclass factory through DefaultViewModelFactories.getActivityFactory. All of these paths read the shared componentManager
 * field, which is created at most once.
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

public abstract class Hilt_VerifyPhoneConfirmationActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Written under componentManagerLock but read outside it, so volatile is what makes the first
     * write visible to threads that never take the lock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the field is set, and the
        // inner check stops two threads that both saw null from each calling
        // createComponentManager.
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

    Hilt_VerifyPhoneConfirmationActivity() {
        super();
        // The listener is registered in the constructor, so it is in place before any context
        // callback can fire.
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
        // The holder is fetched only when the Application itself is a GeneratedComponentManager; otherwise it stays
        // null, which is why onDestroy checks for null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // setExtras() gets the default creation extras only when isInvalid() reports true.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Overridable hook; getComponentManager calls it at most once per activity.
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
        // ViewModels are obtained through whatever DefaultViewModelFactories.getActivityFactory builds from this activity and the
        // superclass factory, not through the default factory alone.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a repeat or re-entrant inject() returns
            // at once and injection runs at most once per instance.
            injected = true;
            ((VerifyPhoneConfirmationActivity_GeneratedInjector) generatedComponent()).injectVerifyPhoneConfirmationActivity((VerifyPhoneConfirmationActivity) UnsafeCasts.unsafeCast(this));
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
        // Still null if the Application was not a GeneratedComponentManager or onCreate never reached
        // initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
