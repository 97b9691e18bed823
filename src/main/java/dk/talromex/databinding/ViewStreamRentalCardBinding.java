/*
 * Binds the rental card layout, whose ConstraintLayout root doubles as the rentalCard field, to
 * its image, status dot and four text views. inflate builds the tree from
 * ResourceIds.layout.view_stream_rental_card and hands it to bind. bind takes the root first and
 * then resolves the six children by id in field order. A missing child aborts binding with an
 * exception that names that child's resource id, and no partial binding is returned.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.image.RoundedCornersImageView;

public final class ViewStreamRentalCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  public final ConstraintLayout rentalCard;

  public final TextView rentalCardDetailsTextView;

  public final RoundedCornersImageView rentalCardImageView;

  public final ImageView rentalCardStatusDotImageView;

  public final TextView rentalCardStatusTextView;

  public final TextView rentalCardSubstatusTextView;

  public final TextView rentalCardTitleTextView;

  private ViewStreamRentalCardBinding(ConstraintLayout rootView,
      ConstraintLayout rentalCard, TextView rentalCardDetailsTextView,
      RoundedCornersImageView rentalCardImageView,
      ImageView rentalCardStatusDotImageView,
      TextView rentalCardStatusTextView, TextView rentalCardSubstatusTextView,
      TextView rentalCardTitleTextView) {
    this.rootView = rootView;
    this.rentalCard = rentalCard;
    this.rentalCardDetailsTextView = rentalCardDetailsTextView;
    this.rentalCardImageView = rentalCardImageView;
    this.rentalCardStatusDotImageView = rentalCardStatusDotImageView;
    this.rentalCardStatusTextView = rentalCardStatusTextView;
    this.rentalCardSubstatusTextView = rentalCardSubstatusTextView;
    this.rentalCardTitleTextView = rentalCardTitleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewStreamRentalCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStreamRentalCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_stream_rental_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStreamRentalCardBinding bind(View rootView) {
    int id;
    missingId: {
      // Assigned before any id is set, so this cast needs no lookup. If the root is another type,
      // it throws ClassCastException rather than the missing-view exception.
      ConstraintLayout rentalCard = (ConstraintLayout) rootView;

      id = ResourceIds.id.rentalCardDetailsTextView;
      TextView rentalCardDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalCardDetailsTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalCardImageView;
      // The lookup result is assigned straight to the project's RoundedCornersImageView type. If
      // the view with this id is a plain ImageView, the assignment fails at runtime with
      // ClassCastException.
      RoundedCornersImageView rentalCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (rentalCardImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalCardStatusDotImageView;
      ImageView rentalCardStatusDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (rentalCardStatusDotImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalCardStatusTextView;
      TextView rentalCardStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalCardStatusTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalCardSubstatusTextView;
      TextView rentalCardSubstatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalCardSubstatusTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalCardTitleTextView;
      TextView rentalCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalCardTitleTextView == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving the same reference already held in rentalCard.
      return new ViewStreamRentalCardBinding((ConstraintLayout) rootView, rentalCard,
          rentalCardDetailsTextView, rentalCardImageView, rentalCardStatusDotImageView,
          rentalCardStatusTextView, rentalCardSubstatusTextView, rentalCardTitleTextView);
    }
    // Since rentalCard is taken without a lookup, id is always one of the six child ids here. For
    // example, a missing status dot gives the name of rentalCardStatusDotImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
