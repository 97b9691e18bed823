/*
 * Injects RentalContractWaitActivity's dependencies once, the first time a context becomes
 * available, using a component taken from a component manager that is created lazily and shared by
 * the whole instance. The constructor registers the context listener. inject() is guarded by the
 * injected flag, so repeated calls do nothing. onCreate fetches the saved-state holder from the
 * same manager after the superclass has run, and onDestroy calls the holder's clear() when a holder
 * exists. getDefaultViewModelProviderFactory passes this activity and the superclass factory to
 * DefaultViewModelFactories.getActivityFactory and returns its result.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt base class of {@link RentalContractWaitActivity}; injects the activity once its context is available.
 *
 * @param <Args>      the {@link ScreenArgs} the activity and the {@link ScreenViewModel} use
 * @param <Contents>  the {@link ScreenContents} the activity and {@link ScreenViewModel} use
 * @param <ViewModel> the {@link ScreenViewModel} the activity uses
 *
 * @see ScreenActivity
 * @see ScreenViewModel
 */
public abstract class Hilt_RentalContractWaitActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that sees a non-null value in the unsynchronized first check also sees
     * a fully built manager; it is only written while holding componentManagerLock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set to true before injection runs, and never reset, so a second context callback or a direct
     * inject() call does nothing.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second check inside the lock: another thread may have created the manager while
                // this one waited, and creating a second one would hand out a different component.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * getComponentManager calls this at most once per instance, under the lock.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    Hilt_RentalContractWaitActivity() {
        super();
        // Registered in the constructor so the listener exists before any context-available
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

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        // setExtras() gets the default view model creation extras only when the holder's isInvalid() returns true.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()
        );
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // If the component is not a RentalContractWaitActivity_GeneratedInjector, this cast
            // throws ClassCastException.
            RentalContractWaitActivity_GeneratedInjector injector = ((RentalContractWaitActivity_GeneratedInjector) generatedComponent());
            RentalContractWaitActivity rentalContractWaitActivity = (RentalContractWaitActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.injectRentalContractWaitActivity(rentalContractWaitActivity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate returns, so savedStateHandleHolder is null until then;
        // this is why onDestroy checks it for null.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
