/*
 * Connects the car-charging rental contract step activity to Hilt dependency injection. The
 * constructor registers a listener that calls inject once the activity has a context. inject takes
 * the activity component from a lazily built ActivityComponentManager and injects fields into the
 * concrete RentalContractCarChargingActivity. onCreate then fetches the manager's
 * SavedStateHandleHolder and onDestroy clears it. The default ViewModel factory is wrapped so Hilt
 * creates view models, with the superclass factory as fallback.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RentalContractCarChargingActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {

    /**
     * Monitor used only to guard the one-time creation of componentManager in
     * componentManagerInternal.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so a manager assigned inside the synchronized block is seen fully by threads that
     * read it on the unlocked fast path.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Flag that keeps field injection to at most one run per instance, even if the
     * context-available listener fires again.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_RentalContractCarChargingActivity() {
        super();
        // Registering here, before any lifecycle callback, ensures the listener is in place when
        // the androidx activity dispatches context availability during onCreate.
        _initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        // The cast in inject depends on this object implementing
        // RentalContractCarChargingActivity_GeneratedInjector; it comes from the manager built on
        // first use.
        return componentManagerInternal().generatedComponent();
    }

    public ActivityComponentManager componentManager() {
        return componentManagerInternal();
    }

    // Lazily created with double-checked locking.
    public final ActivityComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each building and publishing a separate manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook that componentManagerInternal calls at most once per instance, so a
     * subclass can supply its own manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a re-entrant call during injection does
            // not inject twice.
            injected = true;
            ((RentalContractCarChargingActivity_GeneratedInjector) generatedComponent()).injectRentalContractCarChargingActivity(UnsafeCasts.<RentalContractCarChargingActivity>unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, when the context-available listener has already run inject.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initSavedStateHandleHolder assigned the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid; a valid holder is left as it
        // is.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory gets the superclass factory as its delegate for view models it
        // does not handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
