/*
 * Gives typed access to the left and right fixed buttons of a button group whose layout is
 * inflated straight into an existing parent. The binding's root is therefore that parent, not a
 * view of its own. inflate adds the layout's views to the parent and then binds the parent. bind
 * looks up the left button, then the right one, and fails naming the first id it cannot find.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.view.widget.component.FixedButton;
import dk.talromex.ResourceIds;

/**
 * View binding for the layout <code>component_button_group</code>. ButtonGroup: the left and right buttons, merged into the group itself.
 */
public final class ComponentButtonGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FixedButton leftButton;

  @NonNull
  public final FixedButton rightButton;

  private ComponentButtonGroupBinding(@NonNull View rootView, @NonNull FixedButton leftButton, @NonNull FixedButton rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentButtonGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not stop Java callers passing null, so a null parent fails here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag the inflater adds the views to parent. The returned
    // view is not kept, because bind searches parent itself.
    inflater.inflate(ResourceIds.layout.component_button_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentButtonGroupBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = ResourceIds.id.leftButton;
      FixedButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = ResourceIds.id.rightButton;
      FixedButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // rootView is stored as it came, with no cast, because the root is whatever parent was
      // passed in.
      return new ComponentButtonGroupBinding(rootView, leftButton, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
