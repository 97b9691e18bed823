/*
 * Binds the menu_more layout, whose root is a ConstraintLayout; no child views are looked up, so
 * only getRoot gives access to its contents. inflate creates and optionally attaches the root
 * before bind checks and casts it.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.ResourceIds;

public final class MenuMoreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private MenuMoreBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MenuMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MenuMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.menu_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MenuMoreBinding bind(View view) {
  // A null view throws a NullPointerException naming rootView; a root that is not a
  // ConstraintLayout throws on the cast.
  if (view == null) {
    throw new NullPointerException("rootView");
  }
  return new MenuMoreBinding((ConstraintLayout) view);
  }
}
