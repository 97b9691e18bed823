/*
 * Holds one fragment_subscreen view tree and exposes its six required child views as final fields,
 * so callers do not repeat lookups. Both inflate overloads load the layout and pass the root to
 * bind; callers can also call bind directly on an existing root. bind looks up each id among the
 * root's descendants in a fixed order and builds the binding only when every lookup succeeds. The
 * first missing view stops the search and is reported by resource name in a NullPointerException.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.ResourceIds;
import dk.talromex.screens_mvp.ScreenPlaceholder;
import dk.talromex.view.widget.SpinnerView;
import dk.talromex.view.widget.component.FixedButton;

public final class FragmentSubscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
   * The constructor is private, so instances come only from bind, which has already checked every
   * view for null.
   */
  private FragmentSubscreenBinding(@NonNull FrameLayout rootView, @NonNull FixedButton actionButton,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while leaving attachment to the step below. parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(ResourceIds.layout.fragment_subscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscreenBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skips the constructor and reaches the throw
    // with id still holding the failed id. For example, if actionButton is found but
    // contentsLayout is not, the message names contentsLayout and the four later ids are never
    // tried.
    missingId: {
      id = ResourceIds.id.actionButton;
      // findChildViewById is generic, so a view under this id that is not a FixedButton fails with
      // ClassCastException here instead of returning null.
      FixedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.id.contentsLayout;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.innerContentsLayout;
      ConstraintLayout innerContentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerContentsLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.innerContentsLayoutContainer;
      FrameLayout innerContentsLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContentsLayoutContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.placeholder;
      ScreenPlaceholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = ResourceIds.id.spinnerView;
      SpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new FragmentSubscreenBinding((FrameLayout) rootView, actionButton, contentsLayout,
          innerContentsLayout, innerContentsLayoutContainer, placeholder, spinnerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
