/*
 * Binds a layout whose root must be a RideDetailsDriverView and exposes thirteen descendants as
 * public final fields. These are text views, label cells, a section title, a profile image and
 * layout, ratings views, an icon, a pill text view and a button cell. inflate builds the tree and
 * passes the root to bind. bind looks up each id below the root in declaration order and throws a
 * NullPointerException naming the first one missing. Only after all thirteen are found does it
 * cast the root and build the binding. No child is wrapped in a nested binding, so every field is
 * the found view itself.
 */
package dk.talromex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.ProfileImageView;
import dk.talromex.view.widget.RatingsView;
import dk.talromex.view.widget.RideDetailsDriverView;
import dk.talromex.view.widget.component.BasePillCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.SectionTitle;

public final class ViewRideDetailsDriverBinding implements ViewBinding {
  /**
   * Private and typed as RideDetailsDriverView. getRoot returns it with that narrowed type, so
   * callers need no cast.
   */
  @NonNull
  private final RideDetailsDriverView rootView;

  @NonNull
  public final LabelRightCell driverFacebookCell;

  /**
   * Typed SectionTitle despite its name, so the view with this id must be a SectionTitle or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SectionTitle driverHeaderTextView;

  @NonNull
  public final TextView driverMemberSinceTextView;

  @NonNull
  public final TextView driverNameTextView;

  @NonNull
  public final LabelRightCell driverPhoneCell;

  @NonNull
  public final ProfileImageView driverProfileImageView;

  @NonNull
  public final ConstraintLayout driverProfileLayout;

  @NonNull
  public final BasePillCell driverRatingsCell;

  @NonNull
  public final RatingsView driverRatingsView;

  @NonNull
  public final ImageView driverSuperuserIcon;

  @NonNull
  public final TextView driverYearsOldTextView;

  /**
   * Found by the id pill as a plain TextView, separate from the BasePillCell held in
   * driverRatingsCell.
   */
  @NonNull
  public final TextView pill;

  @NonNull
  public final ButtonCell sendMessageButtonCell;

  /**
   * Private, and bind is its only caller. bind passes views it has already confirmed exist, so the
   * constructor stores them without checks.
   */
  private ViewRideDetailsDriverBinding(@NonNull RideDetailsDriverView rootView,
      @NonNull LabelRightCell driverFacebookCell, @NonNull SectionTitle driverHeaderTextView,
      @NonNull TextView driverMemberSinceTextView, @NonNull TextView driverNameTextView,
      @NonNull LabelRightCell driverPhoneCell, @NonNull ProfileImageView driverProfileImageView,
      @NonNull ConstraintLayout driverProfileLayout, @NonNull BasePillCell driverRatingsCell,
      @NonNull RatingsView driverRatingsView, @NonNull ImageView driverSuperuserIcon,
      @NonNull TextView driverYearsOldTextView, @NonNull TextView pill,
      @NonNull ButtonCell sendMessageButtonCell) {
    this.rootView = rootView;
    this.driverFacebookCell = driverFacebookCell;
    this.driverHeaderTextView = driverHeaderTextView;
    this.driverMemberSinceTextView = driverMemberSinceTextView;
    this.driverNameTextView = driverNameTextView;
    this.driverPhoneCell = driverPhoneCell;
    this.driverProfileImageView = driverProfileImageView;
    this.driverProfileLayout = driverProfileLayout;
    this.driverRatingsCell = driverRatingsCell;
    this.driverRatingsView = driverRatingsView;
    this.driverSuperuserIcon = driverSuperuserIcon;
    this.driverYearsOldTextView = driverYearsOldTextView;
    this.pill = pill;
    this.sendMessageButtonCell = sendMessageButtonCell;
  }

  @Override
  @NonNull
  public RideDetailsDriverView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRideDetailsDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRideDetailsDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. attachToRoot false keeps the return value as the
    // inflated root, which bind needs, rather than parent.
    View root = inflater.inflate(ResourceIds.layout.view_ride_details_driver, parent, false);
    if (attachToParent) {
      // Manual attach. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRideDetailsDriverBinding bind(@NonNull View rootView) {
    // Set only when a lookup fails, where getResourceName turns the numeric id into a readable
    // name for the message.
    String missingId;
    // Each lookup's generic result is assigned directly to the declared widget type. An id
    // attached to a different class therefore throws ClassCastException rather than the
    // missing-view message. A null result means no view with that id exists below the root.
    LabelRightCell driverFacebookCell = ViewBindings.findChildViewById(rootView, ResourceIds.id.driverFacebookCell);
    if (driverFacebookCell == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.driverFacebookCell);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    SectionTitle driverHeaderTextView = ViewBindings.findChildViewById(rootView, ResourceIds.id.driverHeaderTextView);
    if (driverHeaderTextView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.driverHeaderTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView driverMemberSinceTextView = ViewBindings.findChildViewById(rootView, ResourceIds.id.driverMemberSinceTextView);
    if (driverMemberSinceTextView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.driverMemberSinceTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView driverNameTextView = ViewBindings.findChildViewById(rootView, ResourceIds.id.driverNameTextView);
    if (driverNameTextView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.driverNameTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LabelRightCell driverPhoneCell = ViewBindings.findChildViewById(rootView, ResourceIds.id.driverPhoneCell);
    if (driverPhoneCell == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.driverPhoneCell);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ProfileImageView driverProfileImageView = ViewBindings.findChildViewById(rootView, ResourceIds.id.driverProfileImageView);
    if (driverProfileImageView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.driverProfileImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // driverProfileLayout is looked up separately from the views inside it. bind does not check
    // how the found views are nested.
    ConstraintLayout driverProfileLayout = ViewBindings.findChildViewById(rootView, ResourceIds.id.driverProfileLayout);
    if (driverProfileLayout == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.driverProfileLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    BasePillCell driverRatingsCell = ViewBindings.findChildViewById(rootView, ResourceIds.id.driverRatingsCell);
    if (driverRatingsCell == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.driverRatingsCell);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    RatingsView driverRatingsView = ViewBindings.findChildViewById(rootView, ResourceIds.id.driverRatingsView);
    if (driverRatingsView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.driverRatingsView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView driverSuperuserIcon = ViewBindings.findChildViewById(rootView, ResourceIds.id.driverSuperuserIcon);
    if (driverSuperuserIcon == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.driverSuperuserIcon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView driverYearsOldTextView = ViewBindings.findChildViewById(rootView, ResourceIds.id.driverYearsOldTextView);
    if (driverYearsOldTextView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.driverYearsOldTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView pill = ViewBindings.findChildViewById(rootView, ResourceIds.id.pill);
    if (pill == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.pill);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The last of thirteen lookups, and the order decides the message. If driverFacebookCell and
    // sendMessageButtonCell were both absent, only driverFacebookCell would be named, because the
    // method throws at the first miss and never examines later ids.
    ButtonCell sendMessageButtonCell = ViewBindings.findChildViewById(rootView, ResourceIds.id.sendMessageButtonCell);
    if (sendMessageButtonCell == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.sendMessageButtonCell);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes last, so a root that is not a RideDetailsDriverView throws
    // ClassCastException only after every child was found.
    return new ViewRideDetailsDriverBinding((RideDetailsDriverView) rootView, driverFacebookCell,
        driverHeaderTextView, driverMemberSinceTextView, driverNameTextView, driverPhoneCell,
        driverProfileImageView, driverProfileLayout, driverRatingsCell, driverRatingsView,
        driverSuperuserIcon, driverYearsOldTextView, pill, sendMessageButtonCell);
  }
}
