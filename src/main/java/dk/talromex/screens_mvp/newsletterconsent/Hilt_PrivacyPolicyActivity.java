/*
 * Provides dependency injection for the privacy policy screen activity. A context-available
 * listener registered in the constructor calls inject() once. inject() gets the activity component
 * from the lazily built ActivityComponentManager and hands the concrete PrivacyPolicyActivity to
 * its injector interface. getComponentManager() is the shared path to that manager for
 * generatedComponent(), inject() and initSavedStateHandleHolder(). onCreate fills the
 * SavedStateHandleHolder and onDestroy clears it.
 */
package dk.talromex.screens_mvp.newsletterconsent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_PrivacyPolicyActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so that the manager created under the lock is safely visible to threads
     * that read it without locking.
     */
    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Stops inject() from running the injector a second time when it is called again.
     */
    private boolean injected = false;

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    // Lazily creates the component manager (double-checked locking).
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

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the application is a component manager, and the
        // assignment happens inside the condition. If that test fails, the field remains null.
        // Extras are set only on a holder that reports itself invalid.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives this activity and the superclass factory to Hilt's activity factory, which then
        // handles view models requested without an explicit factory.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    Hilt_PrivacyPolicyActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener runs during activity creation, so injected fields are available to subclass
        // code after super.onCreate().
        addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
            inject();
        }
    });
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a failed injection is not retried. The
            // cast assumes this object is a PrivacyPolicyActivity, and the package-private
            // constructor keeps subclasses inside this package.
            injected = true;
            ((PrivacyPolicyActivity_GeneratedInjector) generatedComponent()).injectPrivacyPolicyActivity(((PrivacyPolicyActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate(), so inject() has already been triggered by the listener.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null when onCreate skipped the lookup, so clear() touches only a holder
        // that was really fetched.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
