/*
 * Connects SubtitleUserCellFragment to Hilt dependency injection on top of BoundFragment. When
 * either onAttach overload runs, the host context is wrapped once and fields are injected from the
 * fragment component. componentManagerImpl creates that component's manager on its first call. The
 * wrapped context is what getContext returns and what onGetLayoutInflater clones into, so the
 * fragment and its inflated views share one component. ViewModels come from Hilt's fragment
 * factory.
 */
package dk.talromex.screens_mvp.internal.components;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.view.base.BoundFragment;

public abstract class Hilt_SubtitleUserCellFragment<FragmentBinding extends ViewBinding> extends BoundFragment<FragmentBinding> implements GeneratedComponentManager {

  private ContextWrapper componentContext;

  /**
   * Volatile so that, after the locked first creation, componentManagerImpl can return the manager
   * without synchronizing.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerImpl();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManagerImpl() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException if a wrapper already exists for a different activity, so
    // attaching the same instance to a new activity fails instead of keeping the old component.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      // Evaluated only when the wrapper is first built. getContext consults it once the base
      // context becomes null.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates the {@link FragmentComponentManager} that is used by {@link #componentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerImpl().generatedComponent();
  }

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // No base context and the flag off means the fragment is not attached, so the result is null.
    // Otherwise the wrapper is created if absent and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Marked before injecting, so a second onAttach call during the same attach does nothing.
      // The cast assumes this object is a SubtitleUserCellFragment.
      injected = true;
      ((SubtitleUserCellFragment_GeneratedInjector) generatedComponent()).injectSubtitleUserCellFragment(UnsafeCasts.<SubtitleUserCellFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone whose context wraps the base inflater and this fragment, so inflated views
    // can look up the fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
