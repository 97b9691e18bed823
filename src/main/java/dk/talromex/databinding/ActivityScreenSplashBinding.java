/*
 * Gives typed access to the views of the splash activity layout. inflate builds the layout and
 * hands its root to bind, while bind alone serves a root that already exists. bind resolves six
 * views by ID one after another, stopping at the first absent one and throwing a
 * NullPointerException that names it, so a constructed binding never holds a null field.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.R;
import dk.talromex.screens_mvp.ScreenPlaceholder;
import dk.talromex.view.widget.SpinnerView;
import dk.talromex.view.widget.component.FixedButton;

public final class ActivityScreenSplashBinding implements ViewBinding {
  /**
   * Only readable through getRoot; bind casts the root to LinearLayout after all lookups pass, so
   * any other root type ends in ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedButton actionButton;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final ConstraintLayout innerContentsLayout;

  @NonNull
  public final FrameLayout innerContentsLayoutContainer;

  @NonNull
  public final ScreenPlaceholder placeholder;

  @NonNull
  public final SpinnerView spinnerView;

  private ActivityScreenSplashBinding(@NonNull LinearLayout rootView,
      @NonNull FixedButton actionButton, @NonNull ConstraintLayout contentsLayout,
      @NonNull ConstraintLayout innerContentsLayout,
      @NonNull FrameLayout innerContentsLayoutContainer, @NonNull ScreenPlaceholder placeholder,
      @NonNull SpinnerView spinnerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentsLayout = contentsLayout;
    this.innerContentsLayout = innerContentsLayout;
    this.innerContentsLayoutContainer = innerContentsLayoutContainer;
    this.placeholder = placeholder;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is unattached, and adding it to the screen is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's own root; parent
    // serves only for layout parameters. attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_screen_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenSplashBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the exception names the first missing one.
    int id;
    // A missing view breaks out of this labelled block; finishing it without a break means every
    // field was found.
    missingId: {
      id = R.id.actionButton;
      // The lookup covers views below rootView, not rootView itself, and yields null for an absent
      // ID.
      FixedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Lookups run in this fixed order, which decides which ID is reported when several are
      // missing.
      id = R.id.contentsLayout;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.innerContentsLayout;
      ConstraintLayout innerContentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerContentsLayout == null) {
        break missingId;
      }

      id = R.id.innerContentsLayoutContainer;
      FrameLayout innerContentsLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContentsLayoutContainer == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ScreenPlaceholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      SpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      // Only reached once all six views are non-null.
      return new ActivityScreenSplashBinding((LinearLayout) rootView, actionButton, contentsLayout,
          innerContentsLayout, innerContentsLayoutContainer, placeholder, spinnerView);
    }
    // If spinnerView alone is missing, the five earlier lookups pass, id ends as R.id.spinnerView,
    // and the message gives that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
