/*
 * Injects a VerifyPhoneNumberActivity and supplies its ViewModel factory, built on one lazily
 * created S8.a_2 instance per activity. The constructor registers a context-available listener,
 * and that listener triggers the single injection. onCreate prepares savedStateHandleHolder, and
 * onDestroy calls a() on it. getDefaultViewModelProviderFactory wraps the superclass factory
 * through R8.a_2.a. Every path goes through getComponentManager, so they all share one
 * componentManager value.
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

public abstract class Hilt_VerifyPhoneNumberActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
    /**
     * Read without the lock on the fast path; volatile makes the value written inside the lock
     * visible there.
     */
    private volatile S8.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public b_2 componentManager() {
        return getComponentManager();
    }

    public final S8.a_2 getComponentManager() {
        // The outer check avoids locking after setup, and the inner check under the lock keeps
        // createComponentManager from running twice when two threads race past a null.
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

    Hilt_VerifyPhoneNumberActivity() {
        super();
        // Because this runs in the constructor, injection is wired up before the activity gets any
        // context.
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
        // A non-b_2 Application leaves savedStateHandleHolder null, and both onCreate and
        // onDestroy tolerate that.
        if (getApplication() instanceof b_2) {
            savedStateHandleHolder = getComponentManager().b();
            // Creation extras are passed to c() only when b() returns true.
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Subclasses may override this; the double-checked lock ensures a single call per activity.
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
        // The superclass factory and this activity go to R8.a_2.a, and its result is the factory
        // used for this screen's ViewModels.
        return R8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Setting the flag first makes every later call a no-op, including one made while
            // injection is still running.
            injected = true;
            ((VerifyPhoneNumberActivity_GeneratedInjector) generatedComponent()).injectVerifyPhoneNumberActivity((VerifyPhoneNumberActivity) d_2.a(this));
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
        // Skipped when the Application was not a b_2 or onCreate never prepared the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
