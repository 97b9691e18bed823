/*
 * Connects the identity-verification rental-contract step activity to Hilt dependency injection.
 * The constructor registers a listener that calls inject() once a Context exists. inject()
 * resolves the activity component through the lazily built ActivityComponentManager and passes the
 * concrete subclass to the injector interface. onCreate takes a SavedStateHandleHolder from that
 * same manager, and onDestroy clears it. The default ViewModel factory is wrapped so that
 * ViewModels Hilt knows about are created by Hilt.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

public abstract class Hilt_RentalContractIdentityVerificationActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
    /**
     * Guards only the first creation of componentManager; later reads take no lock.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the unlocked null check in activityComponentManager sees a fully built manager
     * once another thread has published it.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public final ActivityComponentManager activityComponentManager() {
        // Double-checked locking: the outer check skips the lock after creation, and the inner
        // check stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    Hilt_RentalContractIdentityVerificationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is deferred to the context-available callback because the activity component
        // cannot be resolved while the constructor runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RentalContractIdentityVerificationActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only an application implementing GeneratedComponentManager has a Hilt component to ask;
        // otherwise the holder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder2 = activityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder2;
            // An invalid holder has no creation extras yet, so it is given this activity's default
            // extras before any SavedStateHandle-backed ViewModel is built from it.
            if (savedStateHandleHolder2.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Protected so a subclass can supply another manager; activityComponentManager calls it at
     * most once per activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory: classes in Hilt's ViewModel key set are built by Hilt, and
        // any other class falls back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Set by the first inject() call, so any later call does nothing and fields are injected only
     * once.
     */
    private boolean injected = false;

    protected void inject() {
        if (!this.injected) {
            // unsafeCast lets this abstract base hand itself over as the concrete activity; this
            // holds only when the runtime object is a RentalContractIdentityVerificationActivity.
            this.injected = true;
            ((RentalContractIdentityVerificationActivity_GeneratedInjector) generatedComponent()).injectRentalContractIdentityVerificationActivity((RentalContractIdentityVerificationActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so savedStateHandleHolder is null until the base class has
        // finished its own creation.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, or when onCreate never
        // reached initSavedStateHandleHolder.
        SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
        if (savedStateHandleHolder2 != null) {
            savedStateHandleHolder2.clear();
        }
    }
}
