/*
 * ConstraintLayout base that fills the dependencies of RideCardSeatsField. Unless the view is in
 * edit mode, every constructor calls inject, which takes the component from a lazily made ViewComponentManager and
 * passes it this view cast to RideCardSeatsField.
 */
package dk.talromex.view.widget;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_RideCardSeatsField extends ConstraintLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  /**
   * Makes sure inject sets the members at most once, even if a subclass calls inject again.
   */
  private boolean injected;

  Hilt_RideCardSeatsField(Context context) {
    super(context);
    // Skipped when isInEditMode reports that a design tool is drawing the view, so no injection is
    // tried there.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_RideCardSeatsField(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_RideCardSeatsField(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  Hilt_RideCardSeatsField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ViewComponentManager componentManagerInternal() {
    // Made on first request and then reused, so generatedComponent and componentManager share one
    // ViewComponentManager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RideCardSeatsField_GeneratedInjector) this.generatedComponent()).injectRideCardSeatsField((RideCardSeatsField) UnsafeCasts.unsafeCast(this));
    }
  }
}
