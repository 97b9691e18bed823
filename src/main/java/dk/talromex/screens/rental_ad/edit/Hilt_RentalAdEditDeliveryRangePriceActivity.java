package dk.talromex.screens.rental_ad.edit;

import S8.a_2;
import S8.h_2;

import V8.b_2;
import V8.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

/**
 * Abstract base that the concrete activity extends. It builds its component lazily and injects the
 * activity once its context is available.
 */
public abstract class Hilt_RentalAdEditDeliveryRangePriceActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args,Contents>> extends ScreenActivity<Args,Contents,ViewModel> implements b_2 {
    /**
     * Volatile so the unlocked first check never sees a half-built manager.
     */
    private volatile a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private h_2 savedStateHandleHolder;

    private boolean injected = false;

    /**
     * Returns the component manager of this activity.
     */
    public b_2 componentManager() {
        return activityComponentManager();
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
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
    public final a_2 activityComponentManager() {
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
     * Package-private, so only classes in this package can extend it. Registering the listener
     * here lets injection run inside super.onCreate.
     */
    Hilt_RentalAdEditDeliveryRangePriceActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return R8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Hands the default view model creation extras to the saved state handle holder when the
     * application provides components and the holder asks for them.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof b_2) {
            savedStateHandleHolder = activityComponentManager().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Injects the activity once through its generated injector.
     */
    protected void inject() {
        // The flag is set first, so repeated listener calls inject at most once.
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement this injector.
            RentalAdEditDeliveryRangePriceActivity_GeneratedInjector generatedInjector = (RentalAdEditDeliveryRangePriceActivity_GeneratedInjector) generatedComponent();
            RentalAdEditDeliveryRangePriceActivity rentalAdEditDeliveryRangePriceActivity = (RentalAdEditDeliveryRangePriceActivity) d_2.a(this);
            generatedInjector.injectRentalAdEditDeliveryRangePriceActivity(rentalAdEditDeliveryRangePriceActivity);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so injection has already happened.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when the application is not a b_2, and the call is then skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
