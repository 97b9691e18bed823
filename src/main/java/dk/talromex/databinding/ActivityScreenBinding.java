/*
 * Binds the activity_screen layout: a LinearLayout root holding an action button, outer and inner
 * ConstraintLayouts, a FrameLayout container, a ScreenPlaceholder and a SpinnerView. inflate
 * creates the view from ResourceIds.layout.activity_screen, attaches it only when asked, and
 * passes it to bind. bind looks up the six children by ID in a fixed order and either builds the
 * instance through the private constructor or throws a NullPointerException naming the first ID
 * not found.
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

import dk.talromex.ResourceIds;
import dk.talromex.screens_mvp.ScreenPlaceholder;
import dk.talromex.view.widget.SpinnerView;
import dk.talromex.view.widget.component.FixedButton;

public final class ActivityScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; the six public fields are views found below this root.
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

  /**
   * The constructor is private, so bind is the only source of instances, and each field is set
   * exactly once from bind's lookups.
   */
  private ActivityScreenBinding(@NonNull LinearLayout rootView, @NonNull FixedButton actionButton,
      @NonNull ConstraintLayout contentsLayout, @NonNull ConstraintLayout innerContentsLayout,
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
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true. The root is added only after inflation, so
   * the value passed to bind is always the LinearLayout itself.
   */
  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for LayoutParams and returns the
    // layout's own root.
    View root = inflater.inflate(ResourceIds.layout.activity_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // If actionButton and contentsLayout are found but innerContentsLayout is not, the break
    // leaves id equal to ResourceIds.id.innerContentsLayout, and the container, placeholder and
    // spinner are never looked up.
    missingId: {
      id = ResourceIds.id.actionButton;
      FixedButton actionButton = (FixedButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.id.contentsLayout;
      ConstraintLayout contentsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      // This lookup and the next find two distinct views by two distinct IDs; renaming either ID
      // in the layout requires changing the matching lookup.
      id = ResourceIds.id.innerContentsLayout;
      ConstraintLayout innerContentsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerContentsLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.innerContentsLayoutContainer;
      FrameLayout innerContentsLayoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerContentsLayoutContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.placeholder;
      ScreenPlaceholder placeholder = (ScreenPlaceholder) ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = ResourceIds.id.spinnerView;
      SpinnerView spinnerView = (SpinnerView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here, after
      // all children have been found.
      return new ActivityScreenBinding((LinearLayout) rootView, actionButton, contentsLayout,
          innerContentsLayout, innerContentsLayoutContainer, placeholder, spinnerView);
    }
    // The lookup reports the failure as an unchecked exception whose message carries the resource
    // name of the missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
