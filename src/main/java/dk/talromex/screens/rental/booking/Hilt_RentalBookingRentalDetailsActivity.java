/*
 * Provides Dagger Hilt injection for RentalBookingRentalDetailsActivity. A listener added in the
 * constructor calls inject() when a context becomes available. inject() casts the component
 * obtained via activityComponentManager() to this screen's injector and injects the activity. The
 * same manager yields the SavedStateHandleHolder, and ViewModels are created through Hilt's
 * activity factory.
 */
package dk.talromex.screens.rental.booking;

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

/**
 * Base class for the screen activity. Injection is wired in the constructor, and the
 * saved-state holder is set up in onCreate and released in onDestroy.
 */
public abstract class Hilt_RentalBookingRentalDetailsActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager assigned inside the locked block is visible in full to readers that
     * skip the lock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Limits injection to a single run even if the context-available listener fires more than
     * once.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final Object generatedComponent() {
        // Relies on activityComponentManager(), so every caller reaches the component through one
        // lazily built manager.
        return activityComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    /**
     * Hook for supplying a different manager; called under the lock, so no more than once per
     * activity instance.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    // Lazily creates the component manager, double-checked under the lock.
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

    private void initSavedStateHandleHolder() {
        // If the application is not a GeneratedComponentManager, the holder stays null, and onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Extras go in only when the holder reports invalid; otherwise the holder is used
            // without setting extras.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory stays as Hilt's fallback for ViewModels that Hilt does not
        // provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Package-private, so subclasses must live in this package; the listener is registered before
     * the activity is given a context.
     */
    Hilt_RentalBookingRentalDetailsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RentalBookingRentalDetailsActivity.this.inject();
            }
        });
    }

    protected void inject() {
        if (!this.injected) {
            // Marked before the cast, so a ClassCastException from a subclass that is not
            // RentalBookingRentalDetailsActivity is not retried on a later call.
            this.injected = true;
            ((RentalBookingRentalDetailsActivity_GeneratedInjector) generatedComponent()).injectRentalBookingRentalDetailsActivity((RentalBookingRentalDetailsActivity) UnsafeCasts.unsafeCast(this));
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
        // Local copy of the field; it is null when the application is not a Hilt component
        // manager, so clearing is skipped.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
