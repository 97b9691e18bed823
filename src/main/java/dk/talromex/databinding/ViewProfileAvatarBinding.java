/*
 * Binds the three views of the view_profile_avatar layout by id. The root is whatever view bind is
 * given. Unlike the other bindings, inflate here always adds the layout's views into the caller's
 * parent and then binds that parent, so getRoot returns the parent. bind fails with a
 * NullPointerException naming the first id it cannot find, checking avatar, avatarCameraIcon and
 * darkOverlayLayer in that order.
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

import de.hdodenhof.circleimageview.CircleImageView;

import dk.talromex.R;

public final class ViewProfileAvatarBinding implements ViewBinding {
  /**
   * Typed only as View because bind accepts any root, including the parent used by inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView avatarCameraIcon;

  @NonNull
  public final FrameLayout darkOverlayLayer;

  private ViewProfileAvatarBinding(@NonNull View rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView avatarCameraIcon, @NonNull FrameLayout darkOverlayLayer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarCameraIcon = avatarCameraIcon;
    this.darkOverlayLayer = darkOverlayLayer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileAvatarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the error path can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarCameraIcon;
      ImageView avatarCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarCameraIcon == null) {
        break missingId;
      }

      id = R.id.darkOverlayLayer;
      FrameLayout darkOverlayLayer = ViewBindings.findChildViewById(rootView, id);
      if (darkOverlayLayer == null) {
        break missingId;
      }

      // rootView is kept as-is without a cast, so any view type is accepted as long as all three
      // children are found beneath it.
      return new ViewProfileAvatarBinding(rootView, avatar, avatarCameraIcon, darkOverlayLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guarded explicitly because the layout cannot be inflated without a parent here, and parent
    // is also the view that gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, since it is non-null. The returned view is
    // ignored, and lookup runs against parent instead.
    inflater.inflate(R.layout.view_profile_avatar, parent);
    // parent becomes the binding's root. If parent already contained another view with one of
    // these ids, the lookup may find that view instead of the newly inflated one.
    return bind(parent);
  }
}
