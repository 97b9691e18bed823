/*
 * Exposes the ride search filter inner contents layout as typed fields: five CheckboxCell
 * preference toggles, a LuggageSelectorField and a SteppedSeekBarField, all under a
 * NestedScrollView root. inflate builds the view from
 * ResourceIds.layout.activity_ride_search_filter_inner_contents without attaching it, adds it to
 * parent only on request, then calls bind. bind looks up the eight children in a fixed order,
 * stopping at the first absent one and throwing a NullPointerException with that ID's resource
 * name. Otherwise it hands them to the private constructor, so every field of a returned instance
 * is non-null.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.LuggageSelectorField;
import dk.talromex.view.widget.SteppedSeekBarField;
import dk.talromex.view.widget.component.CheckboxCell;

public final class ActivityRideSearchFilterInnerContentsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the fields below are views inside this scroll container, found under it
   * by bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckboxCell comfortPreferenceCell;

  @NonNull
  public final CheckboxCell hidePartialRoutesCell;

  @NonNull
  public final LuggageSelectorField luggageSelectorField;

  @NonNull
  public final CheckboxCell requireChildrenRidePreferenceCell;

  @NonNull
  public final CheckboxCell requireMusicRidePreferenceCell;

  @NonNull
  public final CheckboxCell requirePetsRidePreferenceCell;

  @NonNull
  public final CheckboxCell requireSmokingRidePreferenceCell;

  @NonNull
  public final SteppedSeekBarField searchRadiusSeekBar;

  /**
   * The constructor is private and only stores its arguments, so bind is the single place that
   * decides which views fill these fields. Adding a control means adding a parameter, a field and
   * a lookup in bind.
   */
  private ActivityRideSearchFilterInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckboxCell comfortPreferenceCell, @NonNull CheckboxCell hidePartialRoutesCell,
      @NonNull LuggageSelectorField luggageSelectorField,
      @NonNull CheckboxCell requireChildrenRidePreferenceCell,
      @NonNull CheckboxCell requireMusicRidePreferenceCell,
      @NonNull CheckboxCell requirePetsRidePreferenceCell,
      @NonNull CheckboxCell requireSmokingRidePreferenceCell,
      @NonNull SteppedSeekBarField searchRadiusSeekBar) {
    this.rootView = rootView;
    this.comfortPreferenceCell = comfortPreferenceCell;
    this.hidePartialRoutesCell = hidePartialRoutesCell;
    this.luggageSelectorField = luggageSelectorField;
    this.requireChildrenRidePreferenceCell = requireChildrenRidePreferenceCell;
    this.requireMusicRidePreferenceCell = requireMusicRidePreferenceCell;
    this.requirePetsRidePreferenceCell = requirePetsRidePreferenceCell;
    this.requireSmokingRidePreferenceCell = requireSmokingRidePreferenceCell;
    this.searchRadiusSeekBar = searchRadiusSeekBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideSearchFilterInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or parent.addView throws. A null parent
   * also means the root's layout_ attributes have no parent to build LayoutParams from.
   */
  @NonNull
  public static ActivityRideSearchFilterInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own NestedScrollView
    // instead of parent, which is the view bind expects.
    View root = inflater.inflate(ResourceIds.layout.activity_ride_search_filter_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideSearchFilterInnerContentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups follow the field order. For example, if only searchRadiusSeekBar is missing, all
    // seven earlier lookups succeed, and the break leaves id equal to
    // ResourceIds.id.searchRadiusSeekBar.
    missingId: {
      id = ResourceIds.id.comfortPreferenceCell;
      CheckboxCell comfortPreferenceCell = (CheckboxCell) ViewBindings.findChildViewById(rootView, id);
      if (comfortPreferenceCell == null) {
        break missingId;
      }

      id = ResourceIds.id.hidePartialRoutesCell;
      CheckboxCell hidePartialRoutesCell = (CheckboxCell) ViewBindings.findChildViewById(rootView, id);
      if (hidePartialRoutesCell == null) {
        break missingId;
      }

      id = ResourceIds.id.luggageSelectorField;
      // The cast is applied to whatever view carries this ID. One that exists but is not a
      // LuggageSelectorField throws ClassCastException instead of the missing-ID error.
      LuggageSelectorField luggageSelectorField = (LuggageSelectorField) ViewBindings.findChildViewById(rootView, id);
      if (luggageSelectorField == null) {
        break missingId;
      }

      id = ResourceIds.id.requireChildrenRidePreferenceCell;
      CheckboxCell requireChildrenRidePreferenceCell = (CheckboxCell) ViewBindings.findChildViewById(rootView, id);
      if (requireChildrenRidePreferenceCell == null) {
        break missingId;
      }

      id = ResourceIds.id.requireMusicRidePreferenceCell;
      CheckboxCell requireMusicRidePreferenceCell = (CheckboxCell) ViewBindings.findChildViewById(rootView, id);
      if (requireMusicRidePreferenceCell == null) {
        break missingId;
      }

      id = ResourceIds.id.requirePetsRidePreferenceCell;
      CheckboxCell requirePetsRidePreferenceCell = (CheckboxCell) ViewBindings.findChildViewById(rootView, id);
      if (requirePetsRidePreferenceCell == null) {
        break missingId;
      }

      id = ResourceIds.id.requireSmokingRidePreferenceCell;
      CheckboxCell requireSmokingRidePreferenceCell = (CheckboxCell) ViewBindings.findChildViewById(rootView, id);
      if (requireSmokingRidePreferenceCell == null) {
        break missingId;
      }

      id = ResourceIds.id.searchRadiusSeekBar;
      // This is the last lookup, so reaching the return below means all eight children were found.
      SteppedSeekBarField searchRadiusSeekBar = (SteppedSeekBarField) ViewBindings.findChildViewById(rootView, id);
      if (searchRadiusSeekBar == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView only at this point; a root of another type throws
      // ClassCastException here.
      return new ActivityRideSearchFilterInnerContentsBinding((NestedScrollView) rootView, comfortPreferenceCell,
          hidePartialRoutesCell, luggageSelectorField, requireChildrenRidePreferenceCell,
          requireMusicRidePreferenceCell, requirePetsRidePreferenceCell,
          requireSmokingRidePreferenceCell, searchRadiusSeekBar);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into readable
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
