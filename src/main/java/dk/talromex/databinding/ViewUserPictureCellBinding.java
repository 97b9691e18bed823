/*
 * Connects the user picture cell layout to typed view fields. inflate turns the layout resource
 * into a view tree, and bind looks up each required child by ID and passes them all to the private
 * constructor. The root view must itself be a ConstraintLayout, because it also serves as
 * mainContainer. If a child can't be found, binding stops at the first missing one and throws a
 * NullPointerException that names its resource.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.image.RoundedCornersImageView;

public final class ViewUserPictureCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundedCornersImageView image;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Barrier textsBarrier;

  @NonNull
  public final TextView title;

  private ViewUserPictureCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull RoundedCornersImageView image, @NonNull FrameLayout loadingOverlay,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView subtitle,
      @NonNull Barrier textsBarrier, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.loadingOverlay = loadingOverlay;
    this.mainContainer = mainContainer;
    this.subtitle = subtitle;
    this.textsBarrier = textsBarrier;
    this.title = title;
  }

  /**
   * Returns the root that was given to bind; the looked-up child views all sit beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ViewUserPictureCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserPictureCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still lets it build
    // matching layout params; attaching, when asked for, is done just below.
    View root = inflater.inflate(ResourceIds.layout.view_user_picture_cell, parent, false);
    // With attachToParent set to true, a null parent throws here, so that combination needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserPictureCellBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the error lines after it; only a complete set
    // of views reaches the return inside.
    missingId: {
      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.image;
      RoundedCornersImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // No lookup happens for mainContainer: the root is cast, so a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = ResourceIds.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.textsBarrier;
      Barrier textsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textsBarrier == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewUserPictureCellBinding((ConstraintLayout) rootView, icon, image,
          loadingOverlay, mainContainer, subtitle, textsBarrier, title);
    }
    // Example: if icon, image and loadingOverlay are found but subtitle is not, id still holds
    // ResourceIds.id.subtitle, and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
