package dk.talromex.screens.account;

import S8.h_2;

import V8.b_2;
import V8.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_AccountPayoutPaymentsActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  private volatile S8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  /**
   * The volatile read plus the second null check under the lock means createComponentManager is
   * called at most once, and readers never see a half-built manager.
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

  protected S8.a_2 createComponentManager() {
    return new S8.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return R8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_AccountPayoutPaymentsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener defers inject() until a context is available. Field injection therefore does
    // not happen in the constructor itself.
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is only created when the application implements b_2. Otherwise the field stays
    // null, and onDestroy checks for that.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = componentManagerInternal().b();

      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected void inject() {
    // This guard matters because inject() is protected and may be called again. Only the first
    // call reaches the injector.
    if (!injected) {
      injected = true;
      ((AccountPayoutPaymentsActivity_GeneratedInjector) generatedComponent()).injectAccountPayoutPaymentsActivity(((AccountPayoutPaymentsActivity) d_2.a(this)));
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
      savedStateHandleHolder.a();
    }
  }
}
