/*
 * Adds Hilt dependency injection to ProfileActivity on top of ApiScreenActivity. The constructor
 * registers a context-available listener that calls inject. inject gets the activity component
 * from a lazily created ActivityComponentManager, casts it to ProfileActivity_GeneratedInjector
 * and fills the activity's fields once. After the inherited onCreate returns, a
 * SavedStateHandleHolder is taken from the same manager when the application holds a component,
 * and onDestroy clears it. View models are built through Hilt's activity factory, which wraps the
 * inherited one.
 */
package dk.talromex.screens.users.profile;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.backend.model.api.pagination.PaginatedResult;
import dk.talromex.backend.model.domain.ApiScreenModel;
import dk.talromex.backend.model.domain.sections.Section;
import dk.talromex.backend.model.domain.sections.SectionElement;
import dk.talromex.screens.api.ApiScreenActivity;
import dk.talromex.screens.api.ApiScreenArgs;
import dk.talromex.screens.api.ApiScreenContents;
import dk.talromex.screens.api.ApiScreenViewModel;

public abstract class Hilt_ProfileActivity<Args extends ApiScreenArgs, Contents extends ApiScreenContents<Model>, Model extends ApiScreenModel<Model> & PaginatedResult<SectionElement, Section, Model>, ViewModel extends ApiScreenViewModel<Args, Contents, Model>> extends ApiScreenActivity<Args, Contents, Model, ViewModel> implements GeneratedComponentManagerHolder {

    /**
     * Set on first use by componentManagerInternal. It is volatile so a thread that reads it as
     * non-null also sees the fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * Double-checked locking. The unlocked check skips the lock once the field is set. The second
     * check, under the lock, keeps createComponentManager from running twice when threads race.
     */
    public final ActivityComponentManager componentManagerInternal() {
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
     * The constructor is package-private, so only classes in this package can extend this one.
     * inject relies on the running object being a ProfileActivity.
     */
    Hilt_ProfileActivity() {
        _initHiltInternal();
    }

    // Injects the activity as soon as a context is available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        }
        );
    }

    /**
     * This is skipped when the application is not a GeneratedComponentManager, which leaves the
     * holder null. Extras are set only when the holder reports itself invalid.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag makes repeat calls do nothing. The cast throws ClassCastException if the
     * component does not implement ProfileActivity_GeneratedInjector, and unsafeCast assumes this
     * object is a ProfileActivity.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ProfileActivity_GeneratedInjector injector = ((ProfileActivity_GeneratedInjector) generatedComponent());
            ProfileActivity activity = UnsafeCasts.unsafeCast(this);
            injector.injectProfileActivity(activity);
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

        // The holder is still null if initSavedStateHandleHolder did not set it, for example under
        // an application that is not a GeneratedComponentManager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
