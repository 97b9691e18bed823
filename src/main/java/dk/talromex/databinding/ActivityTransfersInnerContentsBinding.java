/*
 * Wraps the transfers layout, whose root is itself the RecyclerView transfersList, so getRoot and
 * the public field return the same object. Both inflate overloads end in bind, which looks up no
 * child views and only checks the root for null and casts it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;

public final class ActivityTransfersInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView transfersList;

  private ActivityTransfersInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView transfersList) {
    this.rootView = rootView;
    this.transfersList = transfersList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransfersInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransfersInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the RecyclerView itself and not parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.activity_transfers_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransfersInnerContentsBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the list. A root of any other type throws
    // ClassCastException here.
    RecyclerView transfersList = (RecyclerView) rootView;

    return new ActivityTransfersInnerContentsBinding((RecyclerView) rootView, transfersList);
  }
}
