/*
 * Holds the UserPictureCell that is the root of the item_user_picture_cell layout and returns it
 * typed from getRoot. The inflate overloads and bind share one path that ends in a null check and
 * a cast.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.UserPictureCell;

public final class ItemUserPictureCellBinding implements ViewBinding {
  private final UserPictureCell rootView;

  private ItemUserPictureCellBinding(UserPictureCell rootView) {
    this.rootView = rootView;
  }

  @Override
  public UserPictureCell getRoot() {
    return rootView;
  }

  public static ItemUserPictureCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserPictureCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching happens in the addView step, which needs
    // parent to be non-null.
    View root = inflater.inflate(ResourceIds.layout.item_user_picture_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserPictureCellBinding bind(View view) {
  if (view == null) {
    throw new NullPointerException("rootView");
  }
  return new ItemUserPictureCellBinding((UserPictureCell) view);
  }
}
