package dk.talromex.screens_mvp.internal.components;

import S8.h_2;

import V8.b_2;
import V8.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

/**
 * Base for ViewComponentsActivity. It builds its component lazily and injects members once, as
 * soon as a context is available.
 */
public abstract class Hilt_ViewComponentsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends B3.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  /**
   * Volatile so the double-checked read in componentManagerInternal sees a fully constructed
   * manager.
   */
  private volatile S8.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  /**
   * Double-checked locking creates the manager at most once, even on concurrent first calls. Later
   * calls skip the lock.
   */
  public final S8.a_2 componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_ViewComponentsActivity() {
    // Registered in the constructor so injection runs when the context becomes available, before
    // onCreate's own work.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new f.b_2() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Skipped unless the Application implements b_2. In that case savedStateHandleHolder stays null.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = componentManagerInternal().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected S8.a_2 createComponentManager() {
    return new S8.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return R8.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag turns repeat calls into no-ops, so members are injected only once per instance.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ViewComponentsActivity_GeneratedInjector) generatedComponent()).injectViewComponentsActivity(
          (ViewComponentsActivity) d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, by which point the context listener has already injected.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the Application does not implement b_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
