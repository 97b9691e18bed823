/*
 * Wraps the ProfileImageView that forms the whole view_action_profile layout, with getRoot
 * returning it typed. The inflate overloads lead into bind, which also serves views inflated
 * elsewhere.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.ProfileImageView;

public final class ViewActionProfileBinding implements ViewBinding {
  private final ProfileImageView rootView;

  private ViewActionProfileBinding(ProfileImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ProfileImageView getRoot() {
    return rootView;
  }

  public static ViewActionProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewActionProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the view is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_action_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewActionProfileBinding bind(View view) {
  // Null is rejected before the cast, with the message rootView.
  if (view == null) {
    throw new NullPointerException("rootView");
  }
  return new ViewActionProfileBinding((ProfileImageView) view);
  }
}
