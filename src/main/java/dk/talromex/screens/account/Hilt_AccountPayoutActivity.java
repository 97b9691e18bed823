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

public abstract class Hilt_AccountPayoutActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  private volatile S8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  /**
   * Double-checked locking. The volatile field lets the unlocked null check see a fully built
   * manager, and the lock keeps createComponentManager to a single call even when threads race.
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

  Hilt_AccountPayoutActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to the context-available callback, so it runs once a context exists rather
    // than inside the constructor.
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = componentManagerInternal().b();

      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected void inject() {
    // The flag makes any later callback or direct call a no-op, so members are injected only once
    // per instance.
    if (!injected) {
      injected = true;
      ((AccountPayoutActivity_GeneratedInjector) generatedComponent()).injectAccountPayoutActivity(((AccountPayoutActivity) d_2.a(this)));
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
    // Stays null when the application does not implement b_2, because initSavedStateHandleHolder
    // then skips the assignment.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
