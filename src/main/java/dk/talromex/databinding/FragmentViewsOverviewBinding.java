/*
 * Binds the fragment_views_overview layout, whose root is a LinearLayout holding five required
 * BaseCell entries. The inflate overloads load the layout and pass its root to bind. bind looks up
 * the five ids in a fixed order and constructs the binding only after all of them are found. The
 * first missing id ends the search, and its resource name goes into a NullPointerException.
 * getRoot returns the root as a LinearLayout, so callers get LinearLayout methods without casting.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.BaseCell;

public final class FragmentViewsOverviewBinding implements ViewBinding {
  /**
   * Unlike the FrameLayout roots elsewhere in this package, this root is typed LinearLayout, and
   * bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five cells are typed BaseCell, so any of their ids that points to a view of another type
   * fails with ClassCastException during its lookup in bind.
   */
  @NonNull
  public final BaseCell openBottomSheetExamplesCell;

  @NonNull
  public final BaseCell openBottomSummaryExamplesCell;

  @NonNull
  public final BaseCell openCardViewExamplesCell;

  @NonNull
  public final BaseCell openSectionFooterExamplesCell;

  @NonNull
  public final BaseCell openSectionTitleExamplesCell;

  /**
   * Private; bind is the only caller, and it passes only non-null cells.
   */
  private FragmentViewsOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull BaseCell openBottomSheetExamplesCell,
      @NonNull BaseCell openBottomSummaryExamplesCell, @NonNull BaseCell openCardViewExamplesCell,
      @NonNull BaseCell openSectionFooterExamplesCell,
      @NonNull BaseCell openSectionTitleExamplesCell) {
    this.rootView = rootView;
    this.openBottomSheetExamplesCell = openBottomSheetExamplesCell;
    this.openBottomSummaryExamplesCell = openBottomSummaryExamplesCell;
    this.openCardViewExamplesCell = openCardViewExamplesCell;
    this.openSectionFooterExamplesCell = openSectionFooterExamplesCell;
    this.openSectionTitleExamplesCell = openSectionTitleExamplesCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false in the inflate call; attachToParent only triggers addView, which
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_views_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewsOverviewBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Order matters for the error: if openBottomSheetExamplesCell and
    // openBottomSummaryExamplesCell are both found but openCardViewExamplesCell is missing, id
    // holds openCardViewExamplesCell. The message names it, and the footer and title cells are
    // never looked up.
    missingId: {
      id = ResourceIds.id.openBottomSheetExamplesCell;
      BaseCell openBottomSheetExamplesCell = ViewBindings.findChildViewById(rootView, id);
      if (openBottomSheetExamplesCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openBottomSummaryExamplesCell;
      BaseCell openBottomSummaryExamplesCell = ViewBindings.findChildViewById(rootView, id);
      if (openBottomSummaryExamplesCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openCardViewExamplesCell;
      BaseCell openCardViewExamplesCell = ViewBindings.findChildViewById(rootView, id);
      if (openCardViewExamplesCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openSectionFooterExamplesCell;
      BaseCell openSectionFooterExamplesCell = ViewBindings.findChildViewById(rootView, id);
      if (openSectionFooterExamplesCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openSectionTitleExamplesCell;
      BaseCell openSectionTitleExamplesCell = ViewBindings.findChildViewById(rootView, id);
      if (openSectionTitleExamplesCell == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentViewsOverviewBinding((LinearLayout) rootView,
          openBottomSheetExamplesCell, openBottomSummaryExamplesCell, openCardViewExamplesCell,
          openSectionFooterExamplesCell, openSectionTitleExamplesCell);
    }
    // Converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
