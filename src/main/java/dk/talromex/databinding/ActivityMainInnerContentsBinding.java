/*
 * Binds activity_main_inner_contents, a NestedScrollView root that holds two required cells,
 * internalFeaturesCell and tabsCell. Both inflate overloads call bind. bind looks up the two ids
 * in that order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.TextCell;

public final class ActivityMainInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LabelRightCell internalFeaturesCell;

  @NonNull
  public final TextCell tabsCell;

  private ActivityMainInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull LabelRightCell internalFeaturesCell, @NonNull TextCell tabsCell) {
    this.rootView = rootView;
    this.internalFeaturesCell = internalFeaturesCell;
    this.tabsCell = tabsCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so the return value is the layout
    // root, not the parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both cells are missing the error names internalFeaturesCell.
      id = R.id.internalFeaturesCell;
      LabelRightCell internalFeaturesCell = (LabelRightCell) ViewBindings.findChildViewById(rootView, id);
      if (internalFeaturesCell == null) {
        break missingId;
      }

      id = R.id.tabsCell;
      TextCell tabsCell = (TextCell) ViewBindings.findChildViewById(rootView, id);
      if (tabsCell == null) {
        break missingId;
      }

      // Reached only when both cells were found; the cast requires the root to be a
      // NestedScrollView.
      return new ActivityMainInnerContentsBinding((NestedScrollView) rootView, internalFeaturesCell,
          tabsCell);
    }
    // Converts the id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
