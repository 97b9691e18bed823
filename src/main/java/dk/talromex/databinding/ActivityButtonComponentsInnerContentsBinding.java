/*
 * Binds a NestedScrollView-rooted layout holding six button widgets: two Buttons, two
 * ButtonGroups, a FixedButton and a SmallButton. Callers inflate the layout or hand an existing
 * root to bind. bind checks each id in turn and builds the holder only when all six are present;
 * otherwise it throws a NullPointerException naming the first absent view. The public final fields
 * then give direct, cast-free access to each widget.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.Button;
import dk.talromex.view.widget.component.ButtonGroup;
import dk.talromex.view.widget.component.FixedButton;
import dk.talromex.view.widget.component.SmallButton;

public final class ActivityButtonComponentsInnerContentsBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * button and buttonRed share the Button type, so they are told apart only by the id each was
   * looked up under.
   */
  public final Button button;

  public final Button buttonRed;

  /**
   * Like noPaddingButtonGroup, this is a ButtonGroup resolved by its own id; the two stay distinct
   * only because bind passes them in matching constructor positions.
   */
  public final ButtonGroup defaultPaddingButtonGroup;

  public final FixedButton fixedButton;

  public final ButtonGroup noPaddingButtonGroup;

  public final SmallButton smallButton;

  public static ActivityButtonComponentsInnerContentsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityButtonComponentsInnerContentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so this method controls attaching; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(ResourceIds.layout.activity_button_components_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  private ActivityButtonComponentsInnerContentsBinding(NestedScrollView rootView,
      Button button, Button buttonRed,
      ButtonGroup defaultPaddingButtonGroup, FixedButton fixedButton,
      ButtonGroup noPaddingButtonGroup, SmallButton smallButton) {
    this.rootView = rootView;
    this.button = button;
    this.buttonRed = buttonRed;
    this.defaultPaddingButtonGroup = defaultPaddingButtonGroup;
    this.fixedButton = fixedButton;
    this.noPaddingButtonGroup = noPaddingButtonGroup;
    this.smallButton = smallButton;
  }

  public static ActivityButtonComponentsInnerContentsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.id.buttonRed;
      Button buttonRed = ViewBindings.findChildViewById(rootView, id);
      if (buttonRed == null) {
        break missingId;
      }

      id = ResourceIds.id.defaultPaddingButtonGroup;
      ButtonGroup defaultPaddingButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (defaultPaddingButtonGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.fixedButton;
      FixedButton fixedButton = ViewBindings.findChildViewById(rootView, id);
      if (fixedButton == null) {
        break missingId;
      }

      id = ResourceIds.id.noPaddingButtonGroup;
      ButtonGroup noPaddingButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingButtonGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.smallButton;
      SmallButton smallButton = ViewBindings.findChildViewById(rootView, id);
      if (smallButton == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, matching getRoot's return type; otherwise this cast
      // throws ClassCastException.
      return new ActivityButtonComponentsInnerContentsBinding((NestedScrollView) rootView, button,
          buttonRed, defaultPaddingButtonGroup, fixedButton, noPaddingButtonGroup, smallButton
);
    }
    // id names the failing lookup. For example, with fixedButton missing, the message carries
    // fixedButton's resource name and smallButton is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
