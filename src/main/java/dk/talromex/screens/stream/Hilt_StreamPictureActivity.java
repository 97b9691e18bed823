/*
 * Base class for StreamPictureActivity that hooks dependency injection and saved-state handling
 * into the activity lifecycle. The constructor registers a context-available listener that calls
 * inject(). inject() injects the activity once through the component taken from the lazily built
 * component manager. onCreate fetches a saved-state holder from that manager after super.onCreate,
 * and onDestroy releases it.
 */
package dk.talromex.screens.stream;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_StreamPictureActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  // Generated Component.
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  // Guards lazy creation of the component manager.
  private final Object componentManagerLock = new Object();

  // Ensures injection happens only once per Activity.
  private boolean injected = false;

  /**
   * Double-checked locking: the volatile field lets the unlocked fast path see a fully published
   * manager. The recheck under the lock stops two threads from both calling
   * createComponentManager.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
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
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_StreamPictureActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The flag is set before injecting, so later calls, including a repeated context callback, do
   * nothing; a failed injection is not retried.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StreamPictureActivity_GeneratedInjector) generatedComponent()).injectStreamPictureActivity((StreamPictureActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    // The holder is assigned only in onCreate, after super.onCreate returns, so it can still be
    // null here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
