/*
 * Turns a LinearLayout-rooted layout into an object with one final field per required child view.
 * The inflate overloads build the view tree from the layout resource and hand its root to bind.
 * bind looks up each child by id and passes them all to the private constructor. It either returns
 * a fully populated binding or throws, so no field is left null.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.ResourceIds;

public final class DialogBottomSheetDashboardCreateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView createNewRideIcon;

  @NonNull
  public final TextView createNewRideText;

  @NonNull
  public final LinearLayout createRentalAdButton;

  @NonNull
  public final ImageView createRentalAdIcon;

  @NonNull
  public final TextView createRentalAdText;

  @NonNull
  public final LinearLayout createRideButton;

  private DialogBottomSheetDashboardCreateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView createNewRideIcon, @NonNull TextView createNewRideText,
      @NonNull LinearLayout createRentalAdButton, @NonNull ImageView createRentalAdIcon,
      @NonNull TextView createRentalAdText, @NonNull LinearLayout createRideButton) {
    this.rootView = rootView;
    this.createNewRideIcon = createNewRideIcon;
    this.createNewRideText = createNewRideText;
    this.createRentalAdButton = createRentalAdButton;
    this.createRentalAdIcon = createRentalAdIcon;
    this.createRentalAdText = createRentalAdText;
    this.createRideButton = createRideButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetDashboardCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to turn the root's layout attributes into
    // LayoutParams, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetDashboardCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies LayoutParams; attaching is done
    // separately below.
    View root = inflater.inflate(ResourceIds.layout.dialog_bottom_sheet_dashboard_create, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetDashboardCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, skipping the constructor;
    // lookups run in the order written, so only the first missing view is reported.
    missingId: {
      id = ResourceIds.id.createNewRideIcon;
      ImageView createNewRideIcon = ViewBindings.findChildViewById(rootView, id);
      if (createNewRideIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.createNewRideText;
      TextView createNewRideText = ViewBindings.findChildViewById(rootView, id);
      if (createNewRideText == null) {
        break missingId;
      }

      id = ResourceIds.id.createRentalAdButton;
      LinearLayout createRentalAdButton = ViewBindings.findChildViewById(rootView, id);
      if (createRentalAdButton == null) {
        break missingId;
      }

      id = ResourceIds.id.createRentalAdIcon;
      ImageView createRentalAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (createRentalAdIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.createRentalAdText;
      TextView createRentalAdText = ViewBindings.findChildViewById(rootView, id);
      if (createRentalAdText == null) {
        break missingId;
      }

      id = ResourceIds.id.createRideButton;
      LinearLayout createRideButton = ViewBindings.findChildViewById(rootView, id);
      if (createRideButton == null) {
        break missingId;
      }

      return new DialogBottomSheetDashboardCreateBinding((LinearLayout) rootView,
          createNewRideIcon, createNewRideText, createRentalAdButton, createRentalAdIcon,
          createRentalAdText, createRideButton);
    }
    // id still holds the failing lookup's id; if createRentalAdIcon were absent, the message would
    // carry that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
