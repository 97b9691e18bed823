/*
 * Supplies dependency injection to GenericApiScreenActivity. A lazily built
 * ActivityComponentManager holds the activity component, and a context-available listener
 * registered in the constructor runs inject once the activity has a context. onCreate attaches a
 * SavedStateHandleHolder when the application implements GeneratedComponentManager, and onDestroy
 * clears that holder. View models come through a factory that wraps the superclass default.
 */
package dk.talromex.screens.api;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dk.talromex.backend.model.api.pagination.PaginatedResult;
import dk.talromex.backend.model.domain.ApiScreenModel;
import dk.talromex.backend.model.domain.sections.Section;
import dk.talromex.backend.model.domain.sections.SectionElement;

/**
 * Generated Hilt base class that owns the activity component and injects the activity
 * as soon as its context is available.
 */
public abstract class Hilt_GenericApiScreenActivity<
              Args extends ApiScreenArgs,
              Contents extends ApiScreenContents<Model>,
              Model extends ApiScreenModel<Model> & PaginatedResult<SectionElement, Section, Model>,
              ViewModel extends ApiScreenViewModel<Args, Contents, Model>>
    extends ApiScreenActivity<Args, Contents, Model, ViewModel>
    implements GeneratedComponentManager {

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Volatile, so a thread that skips the lock in getComponentManager still sees a fully built
   * manager. It stays null until the first call.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Returns the component manager for this activity, creating it lazily.
   *
   * <p>This is thread safe.
   */
  public final ActivityComponentManager getComponentManager() {
    // The unlocked check keeps later calls off the lock. The second check inside the lock stops
    // two racing threads from each creating a manager.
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
   * Creates a new component manager for the activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Package-private, so only classes in this package can extend it. Injection is tied to the
   * context becoming available rather than done here, where the activity has no context yet.
   */
  Hilt_GenericApiScreenActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // Only an application that implements GeneratedComponentManager gets a holder. Otherwise
    // savedStateHandleHolder stays null, and onDestroy checks for that before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default view-model creation extras, so SavedStateHandle
      // values can be built from them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the wrapped factory, and the superclass factory is passed along
    // for the rest.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes injection run at most once, even if inject is reached again, for example from
    // a subclass or a repeated context notification.
    if (!injected) {
      injected = true;
      ((GenericApiScreenActivity_GeneratedInjector) generatedComponent())
          .injectGenericApiScreenActivity(UnsafeCasts.<GenericApiScreenActivity>unsafeCast(this));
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Declared last, but its initializer runs before the constructor body, so it is already false
   * before the listener can fire.
   */
  private boolean injected = false;
}
