/*
 * Adds injection to the create rental ad screen, on top of the web-view screen activity base. The
 * constructor registers a context-available listener that calls inject(). inject() fetches the
 * component from a lazily created ActivityComponentManager and passes this activity to
 * CreateRentalAdActivity_GeneratedInjector. onCreate gets a SavedStateHandleHolder from the same
 * manager and onDestroy clears it. The view-model factory is routed through the component's
 * activity factory.
 */
package dk.talromex.screens_mvp.rental_ad.create;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenActivity;
import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenArgs;
import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenPresenter;
import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenView;

public abstract class Hilt_CreateRentalAdActivity<Args extends AbstractTalroMexWebViewScreenArgs, Contents, Presenter extends AbstractTalroMexWebViewScreenPresenter<Args, Contents, View>, View extends AbstractTalroMexWebViewScreenView<Args, Contents>> extends AbstractTalroMexWebViewScreenActivity<Args, Contents, Presenter, View> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a manager written under the lock is seen whole by threads that skip the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  /**
   * Uses two null checks. The outer one avoids locking once the manager exists, and the inner one
   * keeps two racing threads from each creating a manager.
   */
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

  Hilt_CreateRentalAdActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs once the activity has a context, so the component lookup never happens in the
        // constructor.
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass's default factory by passing it in, rather than replacing it outright.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Guards against double injection, so only the first call reaches the injector.
    if (!injected) {
      injected = true;
      ((CreateRentalAdActivity_GeneratedInjector) generatedComponent()).injectCreateRentalAdActivity(UnsafeCasts.<CreateRentalAdActivity>unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Skips holder setup unless the application is itself a component manager, leaving the field
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it receives this activity's default view-model
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate so the base web-view activity has finished creating before the
    // holder is touched.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // There is nothing to clear if onCreate skipped the setup or never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
