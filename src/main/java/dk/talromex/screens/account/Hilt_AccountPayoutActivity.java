/*
 * Connects the account payout activity to Hilt dependency injection. The constructor registers a
 * context listener whose single call to inject() asks a lazily built activity component to fill
 * the members of AccountPayoutActivity. After super.onCreate, the component's
 * SavedStateHandleHolder receives this activity's view model creation extras if it has none, and
 * onDestroy clears it again. View models are requested through a factory that Hilt wraps around
 * the inherited default one.
 */
package dk.talromex.screens.account;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_AccountPayoutActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Created at most once by componentManagerInternal. It is volatile so that a thread which reads
   * it as non-null also sees the manager fully constructed.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInternal() {
    // Double-checked locking. The unlocked read skips the lock once the manager exists, and the
    // second check under the lock stops two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory serves the view model classes registered with Hilt and hands any
    // other class to the inherited default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_AccountPayoutActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity fires this listener from its own onCreate, so injection is finished by the
    // time the super.onCreate call in onCreate returns.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();

      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountPayoutActivity_GeneratedInjector) generatedComponent()).injectAccountPayoutActivity(((AccountPayoutActivity) UnsafeCasts.unsafeCast(this)));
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
    // Stays null when the application does not implement GeneratedComponentManager, because initSavedStateHandleHolder
    // then skips the assignment.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
