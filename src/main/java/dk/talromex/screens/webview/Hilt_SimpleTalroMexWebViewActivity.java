/*
 * Base activity that connects a screen activity to Hilt. It lazily builds one
 * ActivityComponentManager per instance and injects the concrete SimpleTalroMexWebViewActivity
 * through that manager's component once the activity has a context. It also routes default view
 * model creation through Hilt's activity factory. In onCreate it fetches the
 * SavedStateHandleHolder from the same manager, and onDestroy clears it, so injection comes first,
 * then holder setup, then the clear.
 */
package dk.talromex.screens.webview;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_SimpleTalroMexWebViewActivity<Args extends ScreenArgs, Contents extends  ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * This is the component manager that does the actual work.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Guards the lazy creation of the component manager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Stays null unless onCreate runs with an application that is a GeneratedComponentManager,
     * which is why onDestroy checks for null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Flag indicating whether we have injected the activity.
     */
    private boolean injected = false;

    /**
     * Returns the same object as activityComponentManager(), typed as the interface.
     */
    public GeneratedComponentManager<?> componentManager() {
        return activityComponentManager();
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final ActivityComponentManager activityComponentManager() {
        // Double-checked locking: once the volatile field is set, the lock is skipped, and the
        // second check inside the lock stops two threads that both saw null from each building a
        // manager.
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
     * Package-private, so only classes in this package can extend it; the listener is registered
     * here, before any lifecycle call can happen.
     */
    Hilt_SimpleTalroMexWebViewActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback because the component needs a context, and the
        // activity has none while its constructor runs.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable( Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Without such an application the holder stays null and no extras are set.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder is invalid, so a holder that already has them
            // keeps them.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Creates the component manager. This method can be overridden to change how the
     * component is created.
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
        // Hilt's activity factory wraps the superclass factory, which is left to build view models
        // that Hilt does not handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this activity once, through the generated component.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so any later call does nothing; the cast assumes
            // the component implements SimpleTalroMexWebViewActivity_GeneratedInjector and that
            // this object is that subclass, and it throws ClassCastException otherwise.
            injected = true;
            ((SimpleTalroMexWebViewActivity_GeneratedInjector) generatedComponent()).injectSimpleTalroMexWebViewActivity(UnsafeCasts.<SimpleTalroMexWebViewActivity>unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the default creation extras are read once the activity's
        // own creation step has finished.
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
