/*
 * Connects an activity to Hilt dependency injection. The constructor registers a context-available
 * listener, and that listener injects the concrete SelectLocationActivity once when the context
 * appears early in onCreate. After super.onCreate, the activity fetches a saved-state handle
 * holder from the same lazily created ActivityComponentManager and fills it with the default
 * creation extras if it is invalid; onDestroy clears it. The component manager is shared by
 * generatedComponent, componentManager and the holder lookup.
 */
package dk.talromex.screens_mvp.selectlocation;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_SelectLocationActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
    private final Object componentManagerLock;
    private volatile ActivityComponentManager componentManager;
    private boolean injected;
    /**
     * Stays null unless the application is a component manager; onDestroy checks for that.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_SelectLocationActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener must be registered here, before onCreate runs, or it would never fire.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SelectLocationActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the application itself holds a Hilt component.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            // Extras are supplied only while the holder reports itself invalid, so a valid holder
            // keeps its existing state.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public final ActivityComponentManager activityComponentManager() {
        // Same double-checked locking as in the fragment: the volatile field plus a second check
        // under the lock allow only one manager per activity.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeated context callback does not inject
            // again.
            this.injected = true;
            ((SelectLocationActivity_GeneratedInjector) generatedComponent()).injectSelectLocationActivity((SelectLocationActivity) UnsafeCasts.unsafeCast(this));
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
        // Guards the case where initSavedStateHandleHolder left the holder unset.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }
}
