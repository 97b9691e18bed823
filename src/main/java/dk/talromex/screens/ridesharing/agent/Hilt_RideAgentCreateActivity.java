package dk.talromex.screens.ridesharing.agent;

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
 * Base of RideAgentCreateActivity. It runs field injection once the context is available and owns
 * the activity's component manager and saved-state holder.
 */
public abstract class Hilt_RideAgentCreateActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
    private volatile S8.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stops a repeated context callback from injecting the fields a second time.
     */
    private boolean injected = false;
    private h_2 savedStateHandleHolder;

    protected void inject() {
        if (!this.injected) {
            // Set before injecting, so a nested call made during injection does nothing.
            this.injected = true;
            ((RideAgentCreateActivity_GeneratedInjector) generatedComponent()).injectRideAgentCreateActivity((RideAgentCreateActivity) d_2.a(this));
        }
    }

    Hilt_RideAgentCreateActivity() {
        // Registering in the constructor means injection runs when ComponentActivity dispatches
        // context availability, which happens during onCreate.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RideAgentCreateActivity.this.inject();
            }
        });
    }

    // Lazily creates the component manager using double-checked locking.
    public final S8.a_2 activityComponentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the second check stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public b_2 componentManager() {
        return activityComponentManager();
    }

    /**
     * Overridable hook. activityComponentManager calls it at most once per activity.
     */
    protected S8.a_2 createComponentManager() {
        return new S8.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return R8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        // Runs only when the Application implements b_2. Otherwise savedStateHandleHolder stays
        // null.
        if (getApplication() instanceof b_2) {
            h_2 holder = activityComponentManager().b();
            this.savedStateHandleHolder = holder;
            if (holder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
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
        // Copied to a local before the null check. It is null when the Application is not a b_2.
        h_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
