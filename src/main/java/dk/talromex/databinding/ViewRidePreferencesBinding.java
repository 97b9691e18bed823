/*
 * Binds the ride preferences form: four CheckboxCell children for children, music, pets and
 * smoking, plus the root LinearLayout. The root is exposed twice, as getRoot and as
 * ridePreferencesLayout. inflate creates the layout unattached, optionally adds it to the parent,
 * and hands it to bind. bind looks up the checkboxes and throws, naming the first one that is
 * missing.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.CheckboxCell;

public final class ViewRidePreferencesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckboxCell childrenCheck;

  public final CheckboxCell musicCheck;

  public final CheckboxCell petsCheck;

  public final LinearLayout ridePreferencesLayout;

  public final CheckboxCell smokingCheck;

  public static ViewRidePreferencesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRidePreferencesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation makes root the LinearLayout itself, which bind needs because it casts
    // the root directly.
    View root = inflater.inflate(ResourceIds.layout.view_ride_preferences, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewRidePreferencesBinding(LinearLayout rootView, CheckboxCell childrenCheck,
      CheckboxCell musicCheck, CheckboxCell petsCheck, LinearLayout ridePreferencesLayout,
      CheckboxCell smokingCheck) {
    this.rootView = rootView;
    this.childrenCheck = childrenCheck;
    this.musicCheck = musicCheck;
    this.petsCheck = petsCheck;
    this.ridePreferencesLayout = ridePreferencesLayout;
    this.smokingCheck = smokingCheck;
  }

  public static ViewRidePreferencesBinding bind(View rootView) {
    // Holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run children, music, pets, then smoking; the first missing one ends the block with
      // id still set to it.
      id = ResourceIds.id.childrenCheck;
      CheckboxCell childrenCheck = ViewBindings.findChildViewById(rootView, id);
      if (childrenCheck == null) {
        break missingId;
      }

      id = ResourceIds.id.musicCheck;
      CheckboxCell musicCheck = ViewBindings.findChildViewById(rootView, id);
      if (musicCheck == null) {
        break missingId;
      }

      id = ResourceIds.id.petsCheck;
      CheckboxCell petsCheck = ViewBindings.findChildViewById(rootView, id);
      if (petsCheck == null) {
        break missingId;
      }

      // The root layout doubles as the preferences container.
      LinearLayout ridePreferencesLayout = (LinearLayout) rootView;
      // The root cast above runs before this lookup, so a root that is not a LinearLayout throws a
      // ClassCastException once the first three checkboxes are found, even if smokingCheck is
      // present.
      id = ResourceIds.id.smokingCheck;
      CheckboxCell smokingCheck = ViewBindings.findChildViewById(rootView, id);
      if (smokingCheck == null) {
        break missingId;
      }

      // rootView and ridePreferencesLayout are the same object, so changes made through either one
      // are visible through the other.
      return new ViewRidePreferencesBinding((LinearLayout) rootView, childrenCheck, musicCheck, petsCheck, ridePreferencesLayout, smokingCheck);
    }

    // Example: with childrenCheck and musicCheck present but petsCheck absent, id holds the
    // petsCheck id and the smoking lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)
    ));
  }
}
