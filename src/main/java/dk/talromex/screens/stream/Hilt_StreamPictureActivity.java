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

import xa.h_2;

public abstract class Hilt_StreamPictureActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements Aa.b_2 {
  // Generated Component.
  private volatile xa.a_2 componentManager;

  // Guards lazy creation of the component manager.
  private final Object componentManagerLock = new Object();

  // Ensures injection happens only once per Activity.
  private boolean injected = false;

  /**
   * Double-checked locking: the volatile field lets the unlocked fast path see a fully published
   * manager. The recheck under the lock stops two threads from both calling
   * createComponentManager.
   */
  public final xa.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected xa.a_2 createComponentManager() {
    return new xa.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return wa.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_StreamPictureActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new g.b_2() {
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
      ((StreamPictureActivity_GeneratedInjector) generatedComponent()).injectStreamPictureActivity((StreamPictureActivity) Aa.d_2.a(this));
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
      savedStateHandleHolder.a();
    }
  }
}
