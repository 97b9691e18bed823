/*
 * Binds the five star ImageViews of the view_ratings layout. inflate adds the layout into the
 * caller's parent and binds that parent. bind searches for starImageView1 through starImageView5
 * in order, and either stores all five or throws a NullPointerException naming the first star it
 * cannot find. The fields are final and set once by the private constructor.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import dk.talromex.R;

public final class ViewRatingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The five star fields are numbered 1 to 5 and filled from the ids of the same number, so
   * starImageViewN always holds the view with id R.id.starImageViewN.
   */
  @NonNull
  public final ImageView starImageView1;

  @NonNull
  public final ImageView starImageView2;

  @NonNull
  public final ImageView starImageView3;

  @NonNull
  public final ImageView starImageView4;

  @NonNull
  public final ImageView starImageView5;

  private ViewRatingsBinding(@NonNull View rootView, @NonNull ImageView starImageView1,
      @NonNull ImageView starImageView2, @NonNull ImageView starImageView3,
      @NonNull ImageView starImageView4, @NonNull ImageView starImageView5) {
    this.rootView = rootView;
    this.starImageView1 = starImageView1;
    this.starImageView2 = starImageView2;
    this.starImageView3 = starImageView3;
    this.starImageView4 = starImageView4;
    this.starImageView5 = starImageView5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingsBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its value survives a break and identifies the missing
    // star.
    int id;
    missingId: {
      // Example: if stars 1 and 2 are found but starImageView3 is absent, the break happens with
      // id equal to R.id.starImageView3. The exception names that id, and stars 4 and 5 are never
      // looked up.
      id = R.id.starImageView1;
      ImageView starImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (starImageView1 == null) {
        break missingId;
      }

      id = R.id.starImageView2;
      ImageView starImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (starImageView2 == null) {
        break missingId;
      }

      id = R.id.starImageView3;
      ImageView starImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (starImageView3 == null) {
        break missingId;
      }

      id = R.id.starImageView4;
      ImageView starImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (starImageView4 == null) {
        break missingId;
      }

      id = R.id.starImageView5;
      ImageView starImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (starImageView5 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. rootView is not cast, so any
      // containing view is accepted.
      return new ViewRatingsBinding(rootView, starImageView1, starImageView2, starImageView3,
          starImageView4, starImageView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent is non-null, so this call adds the layout's views to parent. bind then runs on
    // parent, making it the binding's root.
    inflater.inflate(R.layout.view_ratings, parent);
    return bind(parent);
  }
}
