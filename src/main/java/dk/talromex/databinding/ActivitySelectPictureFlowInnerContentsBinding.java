/*
 * Binds a layout that holds no referenced views, so the binding only records a root view.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.talromex.R;

public final class ActivitySelectPictureFlowInnerContentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivitySelectPictureFlowInnerContentsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required, and the layout's views are added straight into it.
   */
  @NonNull
  public static ActivitySelectPictureFlowInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent with no attach flag attaches the inflated views to parent, so parent becomes
    // the binding's root.
    inflater.inflate(R.layout.activity_select_picture_flow_inner_contents, parent);
    // Binds parent itself, so getRoot returns the caller's own parent rather than a newly created
    // view.
    return bind(parent);
  }

  @NonNull
  public static ActivitySelectPictureFlowInnerContentsBinding bind(@NonNull View rootView) {
    // This check is the only one bind makes, since the view's type and children are never
    // examined.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySelectPictureFlowInnerContentsBinding(rootView);
  }
}
