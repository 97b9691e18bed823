/*
 * Base class that connects FullScreenRentalAdDamagePictureActivity to Hilt. The constructor
 * registers a context-available listener that runs inject(). inject() gets the activity component
 * from a lazily built ActivityComponentManager and hands the activity to
 * FullScreenRentalAdDamagePictureActivity_GeneratedInjector. onCreate then attaches a
 * SavedStateHandleHolder, and onDestroy clears it.
 */
package dk.talromex.screens_mvp.rental_ad.damages;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FullScreenRentalAdDamagePictureActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends androidx.viewbinding.ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager<Object> {
  /**
   * Built on first use. It is volatile so that threads which skip the lock still see the fully
   * assigned reference.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Once true, any later inject() call returns without touching the component.
   */
  private boolean injected = false;

  Hilt_FullScreenRentalAdDamagePictureActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context callback because the activity has no Context yet while its
    // constructor runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that two threads racing past the first check still
        // create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    // If the application is not a GeneratedComponentManager, the holder stays null, and onDestroy
    // checks for that before clearing.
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
    // Lets Hilt supply the activity's ViewModels and passes the inherited factory along as the
    // fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting. The cast that follows relies on this object actually
      // being a FullScreenRentalAdDamagePictureActivity.
      injected = true;
      ((FullScreenRentalAdDamagePictureActivity_GeneratedInjector) generatedComponent()).injectFullScreenRentalAdDamagePictureActivity(UnsafeCasts.<FullScreenRentalAdDamagePictureActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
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
