/*
 * Hooks Hilt injection into an ApiScreenActivity subclass. Its Model type must be both an
 * ApiScreenModel and a PaginatedResult of SectionElement items grouped in Section pages. The
 * constructor registers a callback that injects the activity once a context exists, using a
 * component built lazily under a lock. onCreate reads the saved-state holder from the same
 * component manager, and onDestroy clears it. ViewModels are supplied through a factory that wraps
 * the superclass one.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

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

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RentalAdEditProfileActivity<Args extends ApiScreenArgs, Contents extends ApiScreenContents<Model>, Model extends ApiScreenModel<Model> & PaginatedResult<SectionElement, Section, Model>, ViewModel extends ApiScreenViewModel<Args, Contents, Model>> extends ApiScreenActivity<Args, Contents, Model, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the lock-free read in getComponentManager() never sees a partly built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    // The unlocked test avoids the lock after setup. The locked re-test means two threads that
    // both saw null still create only one manager.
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
   * Runs at most once per activity, from inside the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the application implements GeneratedComponentManager; otherwise the field stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();

      // Hand the default creation extras to the holder when it asks for them
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Gives Hilt the superclass factory as the delegate for its wrapping factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_RentalAdEditProfileActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches this callback at the start of its onCreate, so injection
    // finishes before initSavedStateHandleHolder.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting so a repeated callback does nothing. The component is cast to this
      // activity's injector interface.
      injected = true;
      ((RentalAdEditProfileActivity_GeneratedInjector) this.generatedComponent()).injectRentalAdEditProfileActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not GeneratedComponentManager, because the holder was never set up.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
