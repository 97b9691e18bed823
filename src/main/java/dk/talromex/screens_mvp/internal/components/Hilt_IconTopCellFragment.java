/*
 * Gives this fragment Hilt injection when it attaches. Each onAttach overload makes a
 * ContextWrapper bound to the fragment and then calls inject(), which casts the lazily created
 * component to IconTopCellFragment_GeneratedInjector. getContext() and onGetLayoutInflater() hand
 * out wrapped contexts in place of the host's, and view models come from a factory wrapped by
 * DefaultViewModelFactories.
 */
package dk.talromex.screens_mvp.internal.components;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.view.base.BoundFragment;

public abstract class Hilt_IconTopCellFragment<FragmentBinding extends ViewBinding> extends BoundFragment<FragmentBinding> implements GeneratedComponentManager {

    
  private volatile FragmentComponentManager componentManager;
    
  
  private final Object componentManagerLock = new Object();

  
  /**
   * Both onAttach overloads reach inject(), and one attach may pass through both, so this flag
   * limits injection to the first.
   */
  private boolean injected = false;

  
  /**
   * Set from the first attach context; when true, getContext() still returns the wrapper once the
   * host context is null.
   */
  private boolean disableGetContextFix;
    
  // Generated Component methods
  
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }
    
  public final FragmentComponentManager getComponentManager() {
    // Checked outside and inside the lock so concurrent first callers share one
    // FragmentComponentManager; volatile publishes it safely.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
    
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  
  protected void inject() {
    if (!injected) {
      injected = true;
      ((IconTopCellFragment_GeneratedInjector) generatedComponent())
          .injectIconTopCellFragment((IconTopCellFragment) UnsafeCasts.unsafeCast(this));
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
    // A wrapper kept from an earlier attach must point at this activity; another activity makes
    // the check fail with the given message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
    
  private void initializeComponentContext() {
    // Only the first call creates the wrapper; it and the flag from that context are reused later.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null; with the flag false this returns null,
    // with it true the earlier wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  
  private ContextWrapper componentContext;

  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
        .getFragmentFactory(
            this, 
            super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone receive a context wrapped for this fragment rather than the
    // host's plain context.
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
