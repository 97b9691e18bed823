/*
 * Binds the internal animations overview layout. inflate creates the view tree and hands its root
 * to bind, which finds the RecyclerView by ID and wraps both in an immutable holder. Callers reach
 * the list through the public field and the root through getRoot.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.ResourceIds;

public final class FragmentInternalAnimationsOverviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView internalAnimationsList;

  @NonNull
  public static FragmentInternalAnimationsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternalAnimationsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the inflated root, not parent, so bind
    // receives the layout's own FrameLayout even when the view is then added to parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_internal_animations_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentInternalAnimationsOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView internalAnimationsList) {
    this.rootView = rootView;
    this.internalAnimationsList = internalAnimationsList;
  }

  @NonNull
  public static FragmentInternalAnimationsOverviewBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    id = ResourceIds.id.internalAnimationsList;
    // findChildViewById searches the descendants of rootView, so null means no child carries this
    // ID. A child with the ID but another class fails with ClassCastException at this assignment
    // instead.
    RecyclerView internalAnimationsList = ViewBindings.findChildViewById(rootView, id);
    if (internalAnimationsList == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the inflated root to be a FrameLayout; any other root type throws
    // ClassCastException here.
    return new FragmentInternalAnimationsOverviewBinding((FrameLayout) rootView, internalAnimationsList);
  }
}
