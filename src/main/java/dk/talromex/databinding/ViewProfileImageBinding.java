/*
 * Binds the single innerCircleImageView child of the view_profile_image layout. inflate adds the
 * layout into the caller's parent and binds the parent itself, so the parent is what getRoot
 * returns. bind throws a NullPointerException naming the id if the child is missing.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.talromex.R;

public final class ViewProfileImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView innerCircleImageView;

  private ViewProfileImageBinding(@NonNull View rootView,
      @NonNull CircleImageView innerCircleImageView) {
    this.rootView = rootView;
    this.innerCircleImageView = innerCircleImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure here reports innerCircleImageView.
      id = R.id.innerCircleImageView;
      CircleImageView innerCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (innerCircleImageView == null) {
        break missingId;
      }

      // No cast of rootView, so any view that contains the child is accepted as the root.
      return new ViewProfileImageBinding(rootView, innerCircleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag adds the views to parent, so parent must
    // be non-null, as checked just above. bind then searches parent, not the returned view.
    inflater.inflate(R.layout.view_profile_image, parent);
    return bind(parent);
  }
}
