/*
 * Exposes the ride preferences section as typed fields: four icon-and-text preference pairs, six
 * BaseCell rows, a comment title and read-more field, a header, an inner ConstraintLayout and two
 * guidelines. inflate creates the layout unattached, optionally adds it to the parent, and hands
 * it to bind. bind looks up all twenty children in name order and aborts at the first one that is
 * missing. It then casts the root to RideDetailsPreferencesView and passes every reference to the
 * private constructor, so bind is the only way an instance comes into existence.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.ReadMoreTextAndIconField;
import dk.talromex.view.widget.RideDetailsPreferencesView;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.SectionTitle;

public final class ViewRideDetailsPreferencesBinding implements ViewBinding {
  private final RideDetailsPreferencesView rootView;

  public final ImageView childrenAllowedIcon;

  public final TextView childrenPreferenceTextView;

  public final BaseCell comfortCell;

  public final ReadMoreTextAndIconField commentReadMoreTextAndIconField;

  public final SectionTitle commentSectionTitle;

  public final BaseCell detourCell;

  public final BaseCell instantBookingCell;

  public final BaseCell luggageCell;

  public final BaseCell motorwayCell;

  public final ImageView musicAllowedIcon;

  public final TextView musicPreferenceTextView;

  public final BaseCell paymentMethodCell;

  public final ImageView petsAllowedIcon;

  public final TextView petsPreferenceTextView;

  public final SectionTitle preferencesHeaderTextView;

  public final ConstraintLayout preferencesLayout;

  public final ImageView smokingAllowedIcon;

  public final TextView smokingPreferenceTextView;

  public final Guideline splitPreferencesHorizontalGuideline;

  public final Guideline splitPreferencesVerticalGuideline;

  /**
   * Builds a detached layout with no parent, so its root layout params are not resolved against
   * any container until a caller adds it somewhere.
   */
  public static ViewRideDetailsPreferencesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRideDetailsPreferencesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root; the parent only
    // supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.view_ride_details_preferences, parent, false);
    if(attachToParent) {
      // Only runs when attachToParent is true, so a null parent combined with true fails here
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RideDetailsPreferencesView getRoot() {
    // Returns the same view bind received, already typed as RideDetailsPreferencesView, so callers
    // need no cast.
    return rootView;
  }

  /**
   * Receives references that bind has already checked for null, so every public field of a
   * constructed binding is non-null.
   */
  private ViewRideDetailsPreferencesBinding(RideDetailsPreferencesView rootView,
      ImageView childrenAllowedIcon, TextView childrenPreferenceTextView, BaseCell comfortCell,
      ReadMoreTextAndIconField commentReadMoreTextAndIconField, SectionTitle commentSectionTitle,
      BaseCell detourCell, BaseCell instantBookingCell, BaseCell luggageCell,
      BaseCell motorwayCell, ImageView musicAllowedIcon, TextView musicPreferenceTextView,
      BaseCell paymentMethodCell, ImageView petsAllowedIcon, TextView petsPreferenceTextView,
      SectionTitle preferencesHeaderTextView, ConstraintLayout preferencesLayout,
      ImageView smokingAllowedIcon, TextView smokingPreferenceTextView,
      Guideline splitPreferencesHorizontalGuideline,
      Guideline splitPreferencesVerticalGuideline) {
    this.rootView = rootView;
    this.childrenAllowedIcon = childrenAllowedIcon;
    this.childrenPreferenceTextView = childrenPreferenceTextView;
    this.comfortCell = comfortCell;
    this.commentReadMoreTextAndIconField = commentReadMoreTextAndIconField;
    this.commentSectionTitle = commentSectionTitle;
    this.detourCell = detourCell;
    this.instantBookingCell = instantBookingCell;
    this.luggageCell = luggageCell;
    this.motorwayCell = motorwayCell;
    this.musicAllowedIcon = musicAllowedIcon;
    this.musicPreferenceTextView = musicPreferenceTextView;
    this.paymentMethodCell = paymentMethodCell;
    this.petsAllowedIcon = petsAllowedIcon;
    this.petsPreferenceTextView = petsPreferenceTextView;
    this.preferencesHeaderTextView = preferencesHeaderTextView;
    this.preferencesLayout = preferencesLayout;
    this.smokingAllowedIcon = smokingAllowedIcon;
    this.smokingPreferenceTextView = smokingPreferenceTextView;
    this.splitPreferencesHorizontalGuideline = splitPreferencesHorizontalGuideline;
    this.splitPreferencesVerticalGuideline = splitPreferencesVerticalGuideline;
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById with a generic return type. A view
   * with the right id but another class therefore fails with a ClassCastException at the
   * assignment, not with the missing-view message.
   */
  public static ViewRideDetailsPreferencesBinding bind(View rootView) {
    // Holds the last looked-up id so a missing view can be reported by name.
    int id;
    // Exiting this labelled block skips the constructor call and falls through to the throw, with
    // id left on the first missing view.
    missingId: {
      id = ResourceIds.id.childrenAllowedIcon;
      ImageView childrenAllowedIcon = ViewBindings.findChildViewById(rootView, id);
      if (childrenAllowedIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.childrenPreferenceTextView;
      TextView childrenPreferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (childrenPreferenceTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.comfortCell;
      BaseCell comfortCell = ViewBindings.findChildViewById(rootView, id);
      if (comfortCell == null) {
        break missingId;
      }

      // The read-more field is a custom widget, so the layout must declare this id on a
      // ReadMoreTextAndIconField or a subclass for the implicit cast to succeed.
      id = ResourceIds.id.commentReadMoreTextAndIconField;
      ReadMoreTextAndIconField commentReadMoreTextAndIconField = ViewBindings.findChildViewById(rootView, id);
      if (commentReadMoreTextAndIconField == null) {
        break missingId;
      }

      id = ResourceIds.id.commentSectionTitle;
      SectionTitle commentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.detourCell;
      BaseCell detourCell = ViewBindings.findChildViewById(rootView, id);
      if (detourCell == null) {
        break missingId;
      }

      id = ResourceIds.id.instantBookingCell;
      BaseCell instantBookingCell = ViewBindings.findChildViewById(rootView, id);
      if (instantBookingCell == null) {
        break missingId;
      }

      id = ResourceIds.id.luggageCell;
      BaseCell luggageCell = ViewBindings.findChildViewById(rootView, id);
      if (luggageCell == null) {
        break missingId;
      }

      id = ResourceIds.id.motorwayCell;
      BaseCell motorwayCell = ViewBindings.findChildViewById(rootView, id);
      if (motorwayCell == null) {
        break missingId;
      }

      id = ResourceIds.id.musicAllowedIcon;
      ImageView musicAllowedIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicAllowedIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.musicPreferenceTextView;
      TextView musicPreferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (musicPreferenceTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.paymentMethodCell;
      BaseCell paymentMethodCell = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCell == null) {
        break missingId;
      }

      id = ResourceIds.id.petsAllowedIcon;
      ImageView petsAllowedIcon = ViewBindings.findChildViewById(rootView, id);
      if (petsAllowedIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.petsPreferenceTextView;
      TextView petsPreferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (petsPreferenceTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.preferencesHeaderTextView;
      SectionTitle preferencesHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (preferencesHeaderTextView == null) {
        break missingId;
      }

      // Found as a descendant by id, so this ConstraintLayout is a child inside the root, not the
      // root itself, unlike the preferences binding whose container is its root.
      id = ResourceIds.id.preferencesLayout;
      ConstraintLayout preferencesLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferencesLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.smokingAllowedIcon;
      ImageView smokingAllowedIcon = ViewBindings.findChildViewById(rootView, id);
      if (smokingAllowedIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.smokingPreferenceTextView;
      TextView smokingPreferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (smokingPreferenceTextView == null) {
        break missingId;
      }

      // Guidelines are checked like any visible view; leaving either guideline out of the layout
      // aborts the whole bind.
      id = ResourceIds.id.splitPreferencesHorizontalGuideline;
      Guideline splitPreferencesHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (splitPreferencesHorizontalGuideline == null) {
        break missingId;
      }

      id = ResourceIds.id.splitPreferencesVerticalGuideline;
      Guideline splitPreferencesVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (splitPreferencesVerticalGuideline == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, sorted by name. Several share a type, such as
      // the six BaseCell cells, so swapping two would still compile but wire the wrong view to a
      // field.
      return new ViewRideDetailsPreferencesBinding((RideDetailsPreferencesView) rootView, childrenAllowedIcon, childrenPreferenceTextView, comfortCell, commentReadMoreTextAndIconField, commentSectionTitle, detourCell, instantBookingCell, luggageCell, motorwayCell, musicAllowedIcon, musicPreferenceTextView, paymentMethodCell, petsAllowedIcon, petsPreferenceTextView, preferencesHeaderTextView, preferencesLayout, smokingAllowedIcon, smokingPreferenceTextView, splitPreferencesHorizontalGuideline, splitPreferencesVerticalGuideline);
    }

    // Example: if every view through musicAllowedIcon is found but musicPreferenceTextView is
    // absent, id was last set to that view's id, so the message names the musicPreferenceTextView
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)
    ));
  }
}
