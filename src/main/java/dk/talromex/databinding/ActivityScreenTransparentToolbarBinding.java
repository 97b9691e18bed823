/*
 * Binds the views of the activity layout with a transparent toolbar to typed fields. A caller
 * either inflates the layout through inflate, which forwards the new root to bind, or binds an
 * existing root directly. bind checks six IDs in a set order and throws a NullPointerException
 * naming the first one it cannot resolve, which means any returned binding has all six views.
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

public final class ActivityScreenTransparentToolbarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout, so a root of a different
   * class raises ClassCastException once the lookups have passed.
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

  private ActivityScreenTransparentToolbarBinding(@NonNull LinearLayout rootView,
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
  public static ActivityScreenTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result has no layout parameters from a parent and is not
    // yet on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only provides layout parameters, and attaching
    // happens separately so the bound view is the inflated root. A null parent with attachToParent
    // true throws in addView.
    View root = inflater.inflate(R.layout.activity_screen_transparent_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenTransparentToolbarBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the exception names the first missing one.
    int id;
    // Every null lookup breaks to the code after this block, which reports the ID in id; only the
    // return leaves successfully.
    missingId: {
      id = R.id.actionButton;
      // The search starts at rootView's children, so rootView itself is never matched, and null
      // means no descendant has the ID.
      FixedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // This order matters: when several views are absent, only the first in this sequence is
      // named.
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

      // Reached only after all six lookups returned views.
      return new ActivityScreenTransparentToolbarBinding((LinearLayout) rootView, actionButton,
          contentsLayout, innerContentsLayout, innerContentsLayoutContainer, placeholder,
          spinnerView);
    }
    // For a root that lacks placeholder but has the three earlier views, id is R.id.placeholder
    // here, and the message ends with its full package:id/placeholder resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
