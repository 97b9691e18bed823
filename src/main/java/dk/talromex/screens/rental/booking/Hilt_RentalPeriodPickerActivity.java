package dk.talromex.screens.rental.booking;

import S8.h_2;

import V8.b_2;
import V8.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Y_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

/**
 * Base class for the period picker screen. Injection is wired in the constructor, and the
 * saved-state holder is set up in onCreate and released in onDestroy.
 */
public abstract class Hilt_RentalPeriodPickerActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
    /**
     * Volatile so the unlocked read in activityComponentManager never sees a half-built manager
     * from another thread.
     */
    private volatile S8.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so inject() fills the fields at most once per instance.
     */
    private boolean injected = false;
    private h_2 savedStateHandleHolder;

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public b_2 componentManager() {
        return activityComponentManager();
    }

    protected S8.a_2 createComponentManager() {
        return new S8.a_2(this);
    }

    // Lazily creates the component manager, double-checked under the lock.
    public final S8.a_2 activityComponentManager() {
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
        // If the application is not a b_2, the holder stays null, and onDestroy checks for that.
        if (getApplication() instanceof b_2) {
            h_2 savedStateHandleHolder = activityComponentManager().b();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public Y_2.b_2 getDefaultViewModelProviderFactory() {
        return R8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    Hilt_RentalPeriodPickerActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, so injection is triggered when a context becomes
        // available rather than by subclass code.
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RentalPeriodPickerActivity.this.inject();
            }
        });
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RentalPeriodPickerActivity_GeneratedInjector) generatedComponent()).injectRentalPeriodPickerActivity((RentalPeriodPickerActivity) d_2.a(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs after super.onCreate, so the holder is set up only once the base activity has
        // finished its own creation.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        h_2 savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder is null when initSavedStateHandleHolder skipped setup, so it is released only
        // if it was created.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
