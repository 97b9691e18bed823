/*
 * Maps the inner contents of the location selection layout, with a search field, a result list, a
 * map container and image views, to typed fields on a ConstraintLayout root. inflate builds the
 * layout and passes the root to bind; bind can also be used on its own for a root already created.
 * bind finds five views by ID in order and throws a NullPointerException naming the first missing
 * ID, so a returned binding holds all five.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.LocationSearchInputField;

public final class ActivitySelectLocationInnerContentsBinding implements ViewBinding {
  /**
   * Read through getRoot; bind casts the root to ConstraintLayout, so a root of another type fails
   * with ClassCastException after the lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocationSearchInputField locationSearchInputField;

  @NonNull
  public final RecyclerView locationSearchResultItemsListView;

  @NonNull
  public final View locationsListGradientView;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final ImageView pbGoogleImageView;

  private ActivitySelectLocationInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocationSearchInputField locationSearchInputField,
      @NonNull RecyclerView locationSearchResultItemsListView,
      @NonNull View locationsListGradientView, @NonNull FrameLayout mapFragmentContainer,
      @NonNull ImageView pbGoogleImageView) {
    this.rootView = rootView;
    this.locationSearchInputField = locationSearchInputField;
    this.locationSearchResultItemsListView = locationSearchResultItemsListView;
    this.locationsListGradientView = locationsListGradientView;
    this.mapFragmentContainer = mapFragmentContainer;
    this.pbGoogleImageView = pbGoogleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is detached and the caller is responsible for adding it
    // to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root itself, and parent
    // contributes only layout parameters. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_select_location_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationInnerContentsBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the exception names the first missing one.
    int id;
    // Any absent view breaks out of this labelled block to the error path; only the return inside
    // means success.
    missingId: {
      id = R.id.locationSearchInputField;
      // Searches rootView's descendants but not rootView itself, returning null when the ID is
      // absent.
      LocationSearchInputField locationSearchInputField = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchInputField == null) {
        break missingId;
      }

      id = R.id.locationSearchResultItemsListView;
      RecyclerView locationSearchResultItemsListView = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchResultItemsListView == null) {
        break missingId;
      }

      id = R.id.locationsListGradientView;
      // Typed as a plain View, so any view class with this ID satisfies the lookup.
      View locationsListGradientView = ViewBindings.findChildViewById(rootView, id);
      if (locationsListGradientView == null) {
        break missingId;
      }

      id = R.id.mapFragmentContainer;
      FrameLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.pbGoogleImageView;
      ImageView pbGoogleImageView = ViewBindings.findChildViewById(rootView, id);
      if (pbGoogleImageView == null) {
        break missingId;
      }

      // Only reached when all five lookups found a view.
      return new ActivitySelectLocationInnerContentsBinding((ConstraintLayout) rootView,
          locationSearchInputField, locationSearchResultItemsListView, locationsListGradientView,
          mapFragmentContainer, pbGoogleImageView);
    }
    // Example: if the search field and result list are present but locationsListGradientView is
    // not, id holds R.id.locationsListGradientView and the message names its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
