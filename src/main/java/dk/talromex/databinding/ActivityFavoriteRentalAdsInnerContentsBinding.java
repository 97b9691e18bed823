/*
 * Wraps a layout whose root is itself a RecyclerView, so no child lookup is needed. bind casts the
 * given view and exposes it both as the root and as favoriteRentalAdsListView.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;

public final class ActivityFavoriteRentalAdsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, since the layout's list is its root.
   */
  @NonNull
  public final RecyclerView favoriteRentalAdsListView;

  @NonNull
  public static ActivityFavoriteRentalAdsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is used directly to add the
   * view.
   */
  @NonNull
  public static ActivityFavoriteRentalAdsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false, so the returned view is the inflated root itself; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_favorite_rental_ads_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  private ActivityFavoriteRentalAdsInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView favoriteRentalAdsListView) {
    this.rootView = rootView;
    this.favoriteRentalAdsListView = favoriteRentalAdsListView;
  }

  @NonNull
  public static ActivityFavoriteRentalAdsInnerContentsBinding bind(@NonNull View rootView) {
    // Checked by hand because the @NonNull annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No findChildViewById here: the root is cast directly, and a root of another type throws
    // ClassCastException.
    RecyclerView favoriteRentalAdsListView = (RecyclerView) rootView;

    // The same instance goes into both constructor parameters.
    return new ActivityFavoriteRentalAdsInnerContentsBinding((RecyclerView) rootView, favoriteRentalAdsListView);
  }
}
