/*
 * Binds the refine location inner contents layout: a ConstraintLayout holding a TextView, a
 * MapView, an AnimatedView with ID markerIcon, a ResetButton and a FixedButton. inflate produces
 * the tree and passes its root to bind. bind looks each view up in a fixed order and builds the
 * holder only when all five are found. A single labeled block routes every miss to one throw site,
 * and getRoot exposes the ConstraintLayout.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.ResourceIds;
import dk.talromex.provider.map.MapView;
import dk.talromex.view.animation.AnimatedView;
import dk.talromex.view.widget.component.FixedButton;
import dk.talromex.view.widget.map.ResetButton;

public final class FragmentRefineLocationInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mapHintText;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AnimatedView markerIcon;

  @NonNull
  public final ResetButton resetButton;

  @NonNull
  public final FixedButton useThisAddressButton;

  @NonNull
  public static FragmentRefineLocationInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefineLocationInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the ConstraintLayout root rather than parent,
    // which the cast in bind requires.
    View root = inflater.inflate(ResourceIds.layout.fragment_refine_location_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentRefineLocationInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mapHintText, @NonNull MapView mapView, @NonNull AnimatedView markerIcon,
      @NonNull ResetButton resetButton, @NonNull FixedButton useThisAddressButton) {
    this.rootView = rootView;
    this.mapHintText = mapHintText;
    this.mapView = mapView;
    this.markerIcon = markerIcon;
    this.resetButton = resetButton;
    this.useThisAddressButton = useThisAddressButton;
  }

  @NonNull
  public static FragmentRefineLocationInnerContentsBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each break leaves the block at the first missing view, skipping later lookups. For example,
    // if markerIcon is absent, mapHintText and mapView were found, id equals
    // ResourceIds.id.markerIcon, and the message names that resource.
    missingId: {
      id = ResourceIds.id.mapHintText;
      TextView mapHintText = ViewBindings.findChildViewById(rootView, id);
      if (mapHintText == null) {
        break missingId;
      }

      id = ResourceIds.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = ResourceIds.id.markerIcon;
      AnimatedView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.resetButton;
      ResetButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = ResourceIds.id.useThisAddressButton;
      FixedButton useThisAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (useThisAddressButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentRefineLocationInnerContentsBinding((ConstraintLayout) rootView, mapHintText,
          mapView, markerIcon, resetButton, useThisAddressButton);
    }
    // Only the break paths get here, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
