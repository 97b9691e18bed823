/*
 * Wires Hilt dependency injection into an activity built on ScreenActivity, and inject expects
 * this instance to be a RentalAdEditExtraEquipmentActivity. One component manager, made on first
 * request, backs generatedComponent, inject and the saved state handle holder. The constructor
 * registers a listener that runs inject once the context is available. onCreate passes view model
 * creation extras to the holder, and onDestroy clears it after the superclass finishes.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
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
 * The ViewModel bound makes the view model use the same Args and Contents types as the activity.
 */
public abstract class Hilt_RentalAdEditExtraEquipmentActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args,Contents>> extends ScreenActivity<Args,Contents,ViewModel> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    /**
     * A private lock object, so no code outside this class can hold the same monitor and delay
     * manager creation.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Fetched from the component manager in onCreate and kept so that onDestroy can clear the same
     * holder.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private boolean injected = false;

    /**
     * Returns the component manager of this activity.
     */
    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    /**
     * Kept overridable so a subclass can supply a different manager, and activityComponentManager
     * calls it at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Returns the generated component held by the component manager.
     */
    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    /**
     * Creates the component manager on first use, guarded by double-checked locking.
     */
    public final ActivityComponentManager activityComponentManager() {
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
     * Package-private, so only classes in this package can extend this activity.
     */
    Hilt_RentalAdEditExtraEquipmentActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback instead of running in the constructor, where the
        // activity has no base context attached yet.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Hands the default view model creation extras to the saved state handle holder when the
     * application provides components and the holder asks for them.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Injects the activity once through its generated injector.
     */
    protected void inject() {
        if (!injected) {
            // Set before the injector runs, so a repeated callback returns at once without asking
            // the component again.
            injected = true;
            RentalAdEditExtraEquipmentActivity_GeneratedInjector generatedInjector = (RentalAdEditExtraEquipmentActivity_GeneratedInjector) generatedComponent();
            // Converts this abstract type to the concrete activity type that the injector method
            // takes as its argument.
            RentalAdEditExtraEquipmentActivity rentalAdEditExtraEquipmentActivity = (RentalAdEditExtraEquipmentActivity) UnsafeCasts.unsafeCast(this);
            generatedInjector.injectRentalAdEditExtraEquipmentActivity(rentalAdEditExtraEquipmentActivity);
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
        // Stays null when the application is not a GeneratedComponentManager, and the call is then skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
