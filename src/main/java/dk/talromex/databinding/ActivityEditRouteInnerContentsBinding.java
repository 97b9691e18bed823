/*
 * Gives typed access to the views of the route-editing screen layout, whose root is a FrameLayout
 * holding a map, a collapsing toolbar, and a scrollable route list. inflate builds the tree from
 * R.layout.activity_edit_route_inner_contents and hands it to bind. bind finds each required child
 * by ID in declaration order, and the first missing one aborts with its resource name. The
 * resulting object only holds final view references and keeps no other state.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import dk.talromex.R;
import dk.talromex.provider.map.MapView;
import dk.talromex.view.widget.collapsingtoolbar.PercentHeightCollapsingToolbarLayout;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.map.PercentHeightView;

/**
 * The public fields are set once in the private constructor and never reassigned, so they stay
 * valid for as long as this binding is held.
 */
public final class ActivityEditRouteInnerContentsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout; bind casts to this type, so a root of any other type
   * fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonCell addViaPointButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView editableRideRouteView;

  /**
   * Declared as a plain View, so the lookup accepts any view class under this ID.
   */
  @NonNull
  public final View mapPeakDummyView;

  /**
   * The project's own map view class; creating the binding only looks it up and does not drive any
   * map lifecycle.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PercentHeightView percentageHeightView;

  @NonNull
  public final SectionTitle routeOptionsSectionTitle;

  @NonNull
  public final PercentHeightCollapsingToolbarLayout transparentCollapsingToolbar;

  @NonNull
  public final CheckboxCell viaFerryCell;

  @NonNull
  public final CheckboxCell viaHighwayCell;

  /**
   * Convenience overload: the root is not attached anywhere and its layout params are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityEditRouteInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityEditRouteInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself, which bind
    // needs for its ID lookups.
    View root = inflater.inflate(R.layout.activity_edit_route_inner_contents, parent, false);
    // Adds the view only after inflation, so the parent gets this root view and the binding still
    // wraps that same root.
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

  private ActivityEditRouteInnerContentsBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonCell addViaPointButton, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView editableRideRouteView,
      @NonNull View mapPeakDummyView, @NonNull MapView mapView, @NonNull NestedScrollView nestedScrollView,
      @NonNull PercentHeightView percentageHeightView,
      @NonNull SectionTitle routeOptionsSectionTitle,
      @NonNull PercentHeightCollapsingToolbarLayout transparentCollapsingToolbar,
      @NonNull CheckboxCell viaFerryCell, @NonNull CheckboxCell viaHighwayCell) {
    this.rootView = rootView;
    this.addViaPointButton = addViaPointButton;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.editableRideRouteView = editableRideRouteView;
    this.mapPeakDummyView = mapPeakDummyView;
    this.mapView = mapView;
    this.nestedScrollView = nestedScrollView;
    this.percentageHeightView = percentageHeightView;
    this.routeOptionsSectionTitle = routeOptionsSectionTitle;
    this.transparentCollapsingToolbar = transparentCollapsingToolbar;
    this.viaFerryCell = viaFerryCell;
    this.viaHighwayCell = viaHighwayCell;
  }

  /**
   * Accepts any inflated instance of this layout; for each ID, findChildViewById searches only
   * below rootView.
   */
  @NonNull
  public static ActivityEditRouteInnerContentsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error after the block reports the ID that failed.
    int id;
    // A break jumps past the return to the error; the lookups stop at the first miss, so later
    // views are not searched.
    missingId: {
      id = R.id.addViaPointButton;
      ButtonCell addViaPointButton = ViewBindings.findChildViewById(rootView, id);
      if (addViaPointButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.editableRideRouteView;
      RecyclerView editableRideRouteView = ViewBindings.findChildViewById(rootView, id);
      if (editableRideRouteView == null) {
        break missingId;
      }

      id = R.id.mapPeakDummyView;
      View mapPeakDummyView = ViewBindings.findChildViewById(rootView, id);
      if (mapPeakDummyView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.percentageHeightView;
      PercentHeightView percentageHeightView = ViewBindings.findChildViewById(rootView, id);
      if (percentageHeightView == null) {
        break missingId;
      }

      id = R.id.routeOptionsSectionTitle;
      SectionTitle routeOptionsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (routeOptionsSectionTitle == null) {
        break missingId;
      }

      id = R.id.transparentCollapsingToolbar;
      PercentHeightCollapsingToolbarLayout transparentCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transparentCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.viaFerryCell;
      CheckboxCell viaFerryCell = ViewBindings.findChildViewById(rootView, id);
      if (viaFerryCell == null) {
        break missingId;
      }

      id = R.id.viaHighwayCell;
      CheckboxCell viaHighwayCell = ViewBindings.findChildViewById(rootView, id);
      if (viaHighwayCell == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups have returned non-null views.
      return new ActivityEditRouteInnerContentsBinding((FrameLayout) rootView, addViaPointButton, appBarLayout, coordinatorLayout, editableRideRouteView, mapPeakDummyView, mapView, nestedScrollView, percentageHeightView, routeOptionsSectionTitle, transparentCollapsingToolbar, viaFerryCell, viaHighwayCell);
    }
    // getResourceName turns the integer ID into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view fails the whole bind; there is no partial binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
