/*
 * Connects the activity of the Bluetooth rental-contract step to Hilt dependency injection. The
 * constructor registers a listener that calls inject() once when a context becomes available,
 * which happens inside super.onCreate. The injected fields are therefore set before the
 * ScreenActivity code that runs after it. A lazily created ActivityComponentManager supplies both
 * the injector component and the SavedStateHandleHolder. onCreate fills that holder and onDestroy
 * clears it.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RentalContractBluetoothActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Volatile together with the lock makes the double-checked creation below publish a fully
     * built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public final ActivityComponentManager activityComponentManager() {
        // The unlocked read skips locking once the manager exists, and the second check inside the
        // lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public GeneratedComponentManager<?> componentManager() {
        return activityComponentManager();
    }

    /**
     * This is an overridable hook: a subclass can return a different manager, and every other
     * member obtains it through activityComponentManager().
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory so that view models known to Hilt are built by
        // Hilt, with other requests passed to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so injection has already happened and the component manager
        // exists.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Read into a local because the field stays null if onCreate never reached
        // initSavedStateHandleHolder.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        SavedStateHandleHolder savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = savedStateHandleHolder;
        // Extras are supplied only when the holder reports itself invalid, so a holder that is
        // already valid keeps its existing extras.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    Hilt_RentalContractBluetoothActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RentalContractBluetoothActivity.this.inject();
            }
        });
    }

    protected void inject() {
        // Guards against repeated context-available callbacks, which would otherwise run injection
        // again and overwrite fields already in use.
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a re-entrant call returns at once.
        this.injected = true;
        ((RentalContractBluetoothActivity_GeneratedInjector) generatedComponent()).injectRentalContractBluetoothActivity((RentalContractBluetoothActivity) UnsafeCasts.unsafeCast(this));
    }
}
