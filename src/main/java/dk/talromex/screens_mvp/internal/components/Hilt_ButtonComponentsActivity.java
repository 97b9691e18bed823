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

public abstract class Hilt_ButtonComponentsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends B3.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {

    
  /**
   * Built lazily and at most once; volatile so a reader that skips the lock sees a fully
   * constructed manager.
   */
  private volatile S8.a_2 componentManager;
    
  
  private final Object componentManagerLock = new Object();

  
  private boolean injected = false;
    
  // Generated Component methods
  
  public b_2 componentManager() {
    return getComponentManager();
  }
    
  public final S8.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, or two threads that both saw null would each create a
        // manager.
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
    return getComponentManager().generatedComponent();
  }
  
  protected void inject() {
    // The flag makes repeated calls a no-op, so fields are injected once per instance.
    if (!injected) {
      injected = true;
      ((ButtonComponentsActivity_GeneratedInjector) generatedComponent())
          .injectButtonComponentsActivity((ButtonComponentsActivity) d_2.a(this));
    }
  }
  
  Hilt_ButtonComponentsActivity() {
    super();
    // Registered in the constructor so inject runs from the context-available callback during
    // onCreate, before subclass code placed after super.onCreate.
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
  
  private h_2 savedStateHandleHolder;
      
  private void initSavedStateHandleHolder() {
    // Otherwise the holder stays null and onDestroy skips releasing it.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = getComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }
  
  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
      
    initSavedStateHandleHolder();
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    
    h_2 savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
      
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return R8
        .a_2
        .a(
            this, 
            super.getDefaultViewModelProviderFactory());
  }
}
