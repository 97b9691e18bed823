/*
 * Binds the edit-pictures layout to typed references for a TextView, a BaseCell and a RecyclerView
 * under a ConstraintLayout root. Both inflate overloads end in bind, and bind can also wrap a tree
 * built elsewhere. bind looks up the three children in a fixed order, throws at the first one
 * absent, and otherwise returns a binding whose final fields never change.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.BaseCell;

public final class ActivityRentalAdEditPicturesInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final BaseCell headerCell;

  @NonNull
  public final RecyclerView rentalAdPictureItemsListView;

  private ActivityRentalAdEditPicturesInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView footerTextView, @NonNull BaseCell headerCell,
      @NonNull RecyclerView rentalAdPictureItemsListView) {
    this.rootView = rootView;
    this.footerTextView = footerTextView;
    this.headerCell = headerCell;
    this.rentalAdPictureItemsListView = rentalAdPictureItemsListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdEditPicturesInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdEditPicturesInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. The addView below attaches it, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.activity_rental_ad_edit_pictures_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalAdEditPicturesInnerContentsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still set to that lookup's id. For
    // example, a tree with footerTextView but no headerCell reports headerCell.
    missingId: {
      id = ResourceIds.id.footerTextView;
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.headerCell;
      BaseCell headerCell = ViewBindings.findChildViewById(rootView, id);
      if (headerCell == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalAdPictureItemsListView;
      RecyclerView rentalAdPictureItemsListView = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdPictureItemsListView == null) {
        break missingId;
      }

      // Unlike the other layouts, the root here must be a ConstraintLayout; any other root type
      // fails this cast with ClassCastException.
      return new ActivityRentalAdEditPicturesInnerContentsBinding((ConstraintLayout) rootView,
          footerTextView, headerCell, rentalAdPictureItemsListView);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
