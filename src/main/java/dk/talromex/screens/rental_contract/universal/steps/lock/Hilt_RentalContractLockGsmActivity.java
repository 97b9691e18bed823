/*
 * Gives the GSM lock rental contract step activity its Hilt wiring. A lazily built
 * ActivityComponentManager supplies the activity's component. A listener registered in the
 * constructor injects the concrete RentalContractLockGsmActivity once a context is available, and
 * the default view model factory is wrapped so Hilt-known view models can be created. onCreate
 * prepares the saved-state holder after super.onCreate and onDestroy clears it, so the subclass
 * must be RentalContractLockGsmActivity in this same package.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

public abstract class Hilt_RentalContractLockGsmActivity<
        Args extends RentalContractStepArgs,
        Contents extends RentalContractStepContents,
        ViewModel extends RentalContractStepViewModel<Args, Contents>>
        extends RentalContractStepActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in getComponentManager sees a fully built manager from any
     * thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so the component's injector runs at most once per activity instance, even if
     * the context listener fires again.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Double-checked locking: the outer null test skips the lock after the first call, and the
     * inner test stops two threads that both saw null from each creating a manager.
     */
    public final ActivityComponentManager getComponentManager() {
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
     * Overridable hook; whatever it returns on the first call becomes the single cached manager
     * for this activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Package-private, so only classes in this package can extend it; the listener is registered
     * here so it is in place before onCreate dispatches context availability.
     */
    Hilt_RentalContractLockGsmActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * The component must implement RentalContractLockGsmActivity_GeneratedInjector and this must
     * be a RentalContractLockGsmActivity, or the casts throw ClassCastException; injected is set
     * before the call, so a failed injection is not retried.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((RentalContractLockGsmActivity_GeneratedInjector) generatedComponent())
                    .injectRentalContractLockGsmActivity(
                            (RentalContractLockGsmActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // Done only when the Application is itself a component manager; otherwise
        // savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default creation extras so a
            // SavedStateHandle can later be built for view models.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory handles view models it knows and falls back to the inherited
        // factory for every other class.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, where ComponentActivity dispatches the context listener
        // that triggers inject.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandleHolder skipped setup, so the check avoids a
        // NullPointerException.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
