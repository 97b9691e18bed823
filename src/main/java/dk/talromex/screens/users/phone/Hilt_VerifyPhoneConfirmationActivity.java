/*
 * Injects a VerifyPhoneConfirmationActivity and supplies its ViewModel factory, built on one
 * lazily created S8.a_2 instance per activity. The constructor registers a context-available
 * listener that calls inject(), which runs the injector once. onCreate then prepares
 * savedStateHandleHolder, and onDestroy calls a() on it. getDefaultViewModelProviderFactory wraps
 * the superclass factory through R8.a_2.a. All of these paths read the shared componentManager
 * field, which is created at most once.
 */
package dk.talromex.screens.users.phone;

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

public abstract class Hilt_VerifyPhoneConfirmationActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
    /**
     * Written under componentManagerLock but read outside it, so volatile is what makes the first
     * write visible to threads that never take the lock.
     */
    private volatile S8.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public b_2 componentManager() {
        return getComponentManager();
    }

    public final S8.a_2 getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the field is set, and the
        // inner check stops two threads that both saw null from each calling
        // createComponentManager.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private h_2 savedStateHandleHolder;

    Hilt_VerifyPhoneConfirmationActivity() {
        super();
        // The listener is registered in the constructor, so it is in place before any context
        // callback can fire.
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

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the Application itself is a b_2; otherwise it stays
        // null, which is why onDestroy checks for null.
        if (getApplication() instanceof b_2) {
            savedStateHandleHolder = getComponentManager().b();
            // c() gets the default creation extras only when b() reports true.
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Overridable hook; getComponentManager calls it at most once per activity.
     */
    protected S8.a_2 createComponentManager() {
        return new S8.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels are obtained through whatever R8.a_2.a builds from this activity and the
        // superclass factory, not through the default factory alone.
        return R8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a repeat or re-entrant inject() returns
            // at once and injection runs at most once per instance.
            injected = true;
            ((VerifyPhoneConfirmationActivity_GeneratedInjector) generatedComponent()).injectVerifyPhoneConfirmationActivity((VerifyPhoneConfirmationActivity) d_2.a(this));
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
        // Still null if the Application was not a b_2 or onCreate never reached
        // initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
