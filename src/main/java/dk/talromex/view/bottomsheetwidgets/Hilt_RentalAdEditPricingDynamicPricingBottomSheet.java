package dk.talromex.view.bottomsheetwidgets;

import B3.a_2;

import S8.g_2;

import V8.c_2;
import V8.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.presenter.BottomSheetPresenter;
import dk.talromex.view.widget.component.BottomSheet;

/**
 * Base for the bottom sheet that wraps its context and injects its fields on first attach.
 */
public abstract class Hilt_RentalAdEditPricingDynamicPricingBottomSheet<InnerContentsBinding extends a_2, Presenter extends BottomSheetPresenter<View>, View extends BottomSheetPresenter.View> extends BottomSheet<InnerContentsBinding, Presenter, View> implements V8.b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override
  public final g_2 componentManager() {
    // Double-checked lock on a volatile field, so two threads never create two managers.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A retained fragment re-attached to a different activity fails this check instead of keeping
    // the old wrapped context.
    c_2.d(wrapper == null || g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapped context is made once and reused on every later attach.
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = O8.a_2.a(super.getContext());
    }
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default ViewModel factory so view models can receive injected dependencies.
    return R8.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalAdEditPricingDynamicPricingBottomSheet_GeneratedInjector) generatedComponent()).injectRentalAdEditPricingDynamicPricingBottomSheet((RentalAdEditPricingDynamicPricingBottomSheet) d_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto the wrapped context so views it inflates see that context.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
