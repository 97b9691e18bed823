/*
 * Binds the avatar-upload layout: a LinearLayout root with an add-picture ImageView, a
 * CircleImageView for the avatar, a FrameLayout around the picture and a SectionTitle. The inflate
 * overloads create the tree and hand its root to bind. bind resolves the four children by id in
 * the order the fields are declared and throws on the first one it cannot find, so every public
 * field of a returned binding refers to a view from that tree. The class holds nothing beyond
 * these five references.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.SectionTitle;

public final class ActivityUploadAvatarInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addAvatarPictureImageView;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final FrameLayout avatarPictureLayout;

  @NonNull
  public final SectionTitle uploadLocalPictureTitle;

  private ActivityUploadAvatarInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addAvatarPictureImageView, @NonNull CircleImageView avatarImageView,
      @NonNull FrameLayout avatarPictureLayout, @NonNull SectionTitle uploadLocalPictureTitle) {
    this.rootView = rootView;
    this.addAvatarPictureImageView = addAvatarPictureImageView;
    this.avatarImageView = avatarImageView;
    this.avatarPictureLayout = avatarPictureLayout;
    this.uploadLocalPictureTitle = uploadLocalPictureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadAvatarInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate returns the layout's root only because attachToRoot is false. Attaching is done
   * afterwards with addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityUploadAvatarInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_upload_avatar_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadAvatarInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order: add-picture image, avatar image, picture frame, title. If
    // both the avatar image and the title were missing, only the avatar image would be reported,
    // because the block is left at the first failure.
    missingId: {
      id = ResourceIds.id.addAvatarPictureImageView;
      ImageView addAvatarPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (addAvatarPictureImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.avatarImageView;
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.avatarPictureLayout;
      FrameLayout avatarPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarPictureLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.uploadLocalPictureTitle;
      SectionTitle uploadLocalPictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadLocalPictureTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type throws ClassCastException here, even
      // when all four children were found.
      return new ActivityUploadAvatarInnerContentsBinding((LinearLayout) rootView,
          addAvatarPictureImageView, avatarImageView, avatarPictureLayout, uploadLocalPictureTitle);
    }
    // getResourceName gives the id's package:type/name form, which makes the message readable. It
    // throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
