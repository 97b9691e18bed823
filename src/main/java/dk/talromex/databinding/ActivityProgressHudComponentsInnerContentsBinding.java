package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;

/**
 * A view binding class for the resource {@code R.layout.activity_progress_hud_components_inner_contents}.
 */
public final class ActivityProgressHudComponentsInnerContentsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to LinearLayout.
   */
  private final LinearLayout rootView;

  public final ButtonCell openThenDismiss;

  public final ButtonCell openWithCustomError;

  public final ButtonCell openWithDefaultError;

  public final ButtonCell openWithSuccessImage;

  public final ButtonCell openWithSuccessText;

  /**
   * Inflates an instance of {@link ActivityProgressHudComponentsInnerContentsBinding} without any additional setup.
   *
   * @param inflater The {@link LayoutInflater} to use
   * @return The newly created binding instance.
   */
  public static ActivityProgressHudComponentsInnerContentsBinding inflate(
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ActivityProgressHudComponentsInnerContentsBinding}, optionally as a child of {@code parent}.
   *
   * @param inflater The {@link LayoutInflater} to use
   * @param parent The ViewGroup to be used as the parent
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent
   * @return The newly created binding instance.
   */
  public static ActivityProgressHudComponentsInnerContentsBinding inflate(
      final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating without attaching so the returned view is this layout's root, which bind requires;
    // the view is attached afterwards only when requested.
    View view = inflater.inflate(R.layout.activity_progress_hud_components_inner_contents, parent,
        false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityProgressHudComponentsInnerContentsBinding(final LinearLayout rootView,
      final ButtonCell openThenDismiss,
      final ButtonCell openWithCustomError,
      final ButtonCell openWithDefaultError,
      final ButtonCell openWithSuccessImage,
      final ButtonCell openWithSuccessText) {
    this.rootView = rootView;
    this.openThenDismiss = openThenDismiss;
    this.openWithCustomError = openWithCustomError;
    this.openWithDefaultError = openWithDefaultError;
    this.openWithSuccessImage = openWithSuccessImage;
    this.openWithSuccessText = openWithSuccessText;
  }

  /**
   * All five button ids are required. Lookups stop at the first missing one, and its resource name
   * goes into the NullPointerException message.
   */
  public static ActivityProgressHudComponentsInnerContentsBinding bind(final View view) {
    int id;

    // Each lookup writes its id before searching, so a break leaves the missing id in place for
    // the message below.
    missingId: {
      id = R.id.openThenDismiss;

      final ButtonCell openThenDismiss = (ButtonCell) ViewBindings.findChildViewById(view, id);
      if (openThenDismiss == null) {
        break missingId;
      }


      id = R.id.openWithCustomError;

      final ButtonCell openWithCustomError = (ButtonCell) ViewBindings.findChildViewById(view, id);
      if (openWithCustomError == null) {
        break missingId;
      }


      id = R.id.openWithDefaultError;

      final ButtonCell openWithDefaultError = (ButtonCell) ViewBindings.findChildViewById(view, id);
      if (openWithDefaultError == null) {
        break missingId;
      }


      id = R.id.openWithSuccessImage;

      final ButtonCell openWithSuccessImage = (ButtonCell) ViewBindings.findChildViewById(view, id);
      if (openWithSuccessImage == null) {
        break missingId;
      }


      id = R.id.openWithSuccessText;

      final ButtonCell openWithSuccessText = (ButtonCell) ViewBindings.findChildViewById(view, id);
      if (openWithSuccessText == null) {
        break missingId;
      }


      return new ActivityProgressHudComponentsInnerContentsBinding((LinearLayout) view, openThenDismiss, openWithCustomError, openWithDefaultError, openWithSuccessImage, openWithSuccessText);
    }
    // Reached only when a lookup returned null; a wrong root type would fail in the cast instead,
    // and only after all five buttons were found.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
