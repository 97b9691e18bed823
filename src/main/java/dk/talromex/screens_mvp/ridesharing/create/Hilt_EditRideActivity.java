package dk.talromex.screens_mvp.ridesharing.create;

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
 * Abstract base that builds its component manager lazily and injects members at most once per
 * instance.
 */
public abstract class Hilt_EditRideActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends B3.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private volatile S8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected S8.a_2 createComponentManager() {
    return new S8.a_2(this);
  }

  @Override
  public final S8.a_2 componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock limits createComponentManager to one call.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private h_2 savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return R8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // If the application is not a b_2, the holder stays null, which onDestroy checks for.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  Hilt_EditRideActivity() {
    super();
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

  protected void inject() {
    // The flag is set before injecting, so every later call returns early.
    if (injected == false) {
      injected = true;
      ((EditRideActivity_GeneratedInjector) generatedComponent()).injectEditRideActivity(d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The context-available listener fires inside super.onCreate, so injection is done before the
    // holder setup below.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
