/*
 * Binds a LinearLayout-rooted layout containing five BaseCell rows and exposes each as a public
 * final field. inflate and bind share one path: bind searches the ids in field order. When all
 * five exist it returns a fully populated binding; otherwise it throws a NullPointerException with
 * the resource name of the first one missing.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.BaseCell;

public final class ActivityComponentsInnerContentsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * All five fields share the BaseCell type, so the only thing tying each to its row is the id it
   * was found under in bind.
   */
  public final BaseCell openButtonsComponentsCell;

  public final BaseCell openCellsComponentsCell;

  public final BaseCell openProgressHUDComponentsCell;

  public final BaseCell openStreamComponentsCell;

  public final BaseCell openViewsComponentsCell;

  public static ActivityComponentsInnerContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; it is passed to the inflater just for
   * layout params.
   */
  public static ActivityComponentsInnerContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_components_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private so instances come only from bind, after every cell has been found.
   */
  private ActivityComponentsInnerContentsBinding(LinearLayout rootView,
      BaseCell openButtonsComponentsCell, BaseCell openCellsComponentsCell,
      BaseCell openProgressHUDComponentsCell, BaseCell openStreamComponentsCell,
      BaseCell openViewsComponentsCell) {
    this.rootView = rootView;
    this.openButtonsComponentsCell = openButtonsComponentsCell;
    this.openCellsComponentsCell = openCellsComponentsCell;
    this.openProgressHUDComponentsCell = openProgressHUDComponentsCell;
    this.openStreamComponentsCell = openStreamComponentsCell;
    this.openViewsComponentsCell = openViewsComponentsCell;
  }

  public static ActivityComponentsInnerContentsBinding bind(View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below instead of
    // repeating the throw five times.
    missingId: {
      id = ResourceIds.id.openButtonsComponentsCell;
      BaseCell openButtonsComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openButtonsComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openCellsComponentsCell;
      BaseCell openCellsComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openCellsComponentsCell == null) {
        break missingId;
      }

      // Example: if only openProgressHUDComponentsCell is absent, the first two lookups succeed
      // and the break happens here. openStreamComponentsCell and openViewsComponentsCell are then
      // never looked up.
      id = ResourceIds.id.openProgressHUDComponentsCell;
      BaseCell openProgressHUDComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openProgressHUDComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openStreamComponentsCell;
      BaseCell openStreamComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openStreamComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openViewsComponentsCell;
      BaseCell openViewsComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openViewsComponentsCell == null) {
        break missingId;
      }

      return new ActivityComponentsInnerContentsBinding((LinearLayout) rootView,
          openButtonsComponentsCell, openCellsComponentsCell, openProgressHUDComponentsCell,
          openStreamComponentsCell, openViewsComponentsCell
);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not a known resource,
    // replacing the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
