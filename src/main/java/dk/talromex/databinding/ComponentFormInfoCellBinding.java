/*
 * Binds a form info cell: a constraint layout with a rounded-corners image and title, text and
 * hint labels. Both inflate overloads read the layout and pass its root to bind. bind looks up the
 * hint, image, text and title in that order. It builds the binding only when all four exist, and
 * otherwise throws naming the first id it could not find.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.view.widget.image.RoundedCornersImageView;
import dk.talromex.ResourceIds;

/**
 * View binding for the layout <code>component_form_info_cell</code>. FormInfoCell: image, title, text and hint.
 */
public final class ComponentFormInfoCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final RoundedCornersImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTextView;

  private ComponentFormInfoCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hintTextView, @NonNull RoundedCornersImageView imageView, @NonNull TextView textView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.hintTextView = hintTextView;
    this.imageView = imageView;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFormInfoCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFormInfoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is added only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(ResourceIds.layout.component_form_info_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFormInfoCellBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = ResourceIds.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView;
      // The found view is assigned as a RoundedCornersImageView. A view with this id of any other
      // type throws ClassCastException here rather than counting as missing.
      RoundedCornersImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ComponentFormInfoCellBinding((ConstraintLayout) rootView, hintTextView, imageView, textView, titleTextView);
    }
    // The failing id is turned into its full resource name, for example
    // "package:id/titleTextView", in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
