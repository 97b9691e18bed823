package dk.talromex.screens_mvp.internal.components;

import B3.a_2;

import S8.g_2;

import V8.b_2;
import V8.c_2;
import V8.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.view.base.BoundFragment;

public abstract class Hilt_CellsOverviewFragment<FragmentBinding extends a_2> extends BoundFragment<FragmentBinding> implements b_2 {

    
  /**
   * Built lazily and at most once; volatile so a reader that skips the lock sees a fully
   * constructed manager.
   */
  private volatile g_2 componentManager;
    
  
  private final Object componentManagerLock = new Object();

  
  private boolean injected = false;

  
  private boolean disableGetContextFix;
    
  // Generated Component methods
  
  public b_2 componentManager() {
    return getComponentManager();
  }
    
  public final g_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
    
  protected g_2 createComponentManager() {
    return new g_2(this);
  }
  
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  
  protected void inject() {
    // super.onAttach(Context) also invokes onAttach(Activity), so inject is reached twice per
    // attach; the flag keeps it to one.
    if (!injected) {
      injected = true;
      ((CellsOverviewFragment_GeneratedInjector) generatedComponent())
          .injectCellsOverviewFragment((CellsOverviewFragment) d_2.a(this));
    }
  }
  
  @Override
  @SuppressWarnings({"SoonBlockedPrivateMethod", "deprecation", "Deprecated"})
  public void onAttach(Context _context) {
    super.onAttach(_context);
    initializeComponentContext();
    inject();
  }
  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // True on first attach, while componentContext is still null, or when the earlier context
    // belongs to this same activity.
    c_2.d(componentContext == null || g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
    
  private void initializeComponentContext() {
    // The first call wins; later attaches keep this context and this flag value.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = O8.a_2.a(super.getContext());
    }
  }
  
  @Override
  public Context getContext() {
    // When detached this returns null, as the platform does, unless disableGetContextFix is set;
    // then the context cached at the last attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  
  private ContextWrapper componentContext;

  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return R8
        .a_2
        .b(
            this, 
            super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater
        .cloneInContext(g_2.c(inflater, this));
  }
}
