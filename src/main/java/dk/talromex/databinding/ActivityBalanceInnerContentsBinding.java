/*
 * Holds the ConstraintLayout root of a layout and the RecyclerView found inside it under the
 * balanceItemsList id. The one-argument inflate passes a null parent and never attaches, while the
 * three-argument form may add the root to a parent. Both end in bind, which validates the child
 * before the private constructor runs.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

public final class ActivityBalanceInnerContentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView balanceItemsList;

  public static ActivityBalanceInnerContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBalanceInnerContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_balance_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityBalanceInnerContentsBinding(ConstraintLayout rootView,
      RecyclerView balanceItemsList) {
    this.rootView = rootView;
    this.balanceItemsList = balanceItemsList;
  }

  public static ActivityBalanceInnerContentsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.balanceItemsList;
      // The generic lookup is cast to RecyclerView on assignment, so a view with this id but of
      // another type throws ClassCastException rather than reaching the null check.
      RecyclerView balanceItemsList = ViewBindings.findChildViewById(rootView, id);
      if (balanceItemsList == null) {
        break missingId;
      }

      return new ActivityBalanceInnerContentsBinding((ConstraintLayout) rootView, balanceItemsList
);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies which
    // layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
