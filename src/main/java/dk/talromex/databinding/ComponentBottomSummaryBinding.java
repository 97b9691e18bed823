/*
 * Wraps an inflated bottom summary layout, with typed references to its six named children.
 * Inflating goes through bind, which checks the children in a fixed order, exits its labeled block
 * at the first one absent and throws naming it. A finished binding therefore has every field set.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

/**
 * View binding for the layout <code>component_bottom_summary</code>. BottomSummary: title and subtitle with a text on the right, an arrow when clickable and a progress bar while loading.
 */
public final class ComponentBottomSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; contentContainer below is a separate
   * ConstraintLayout inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reached only from bind once all six lookups have found a view.
   */
  private ComponentBottomSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImageView, @NonNull ConstraintLayout contentContainer, @NonNull ProgressBar loadingProgressBar, @NonNull TextView subtitleTextView, @NonNull TextView textView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.contentContainer = contentContainer;
    this.loadingProgressBar = loadingProgressBar;
    this.subtitleTextView = subtitleTextView;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static ComponentBottomSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false supplies layout params without attaching; the optional addView
    // that follows does the attaching and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.component_bottom_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomSummaryBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the code after the block knows which child was missing.
    int id;
    missingId: {
      id = ResourceIds.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ResourceIds.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting the root requires the layout's root to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ComponentBottomSummaryBinding((ConstraintLayout) rootView, arrowImageView, contentContainer, loadingProgressBar, subtitleTextView, textView, titleTextView);
    }
    // getResourceName turns the missing id into its full resource name for the message, and the
    // lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
