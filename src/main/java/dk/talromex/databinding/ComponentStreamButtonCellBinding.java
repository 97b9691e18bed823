package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.Button;

/** View binding for the component_stream_button_cell layout. */
public final class ComponentStreamButtonCellBinding implements ViewBinding {
    /** The root view of this binding instance. */
    private final View rootView;

    /** The view with the ID ‘button’. */
    public final Button button;

    @Override
    public View getRoot() {
        // This is the parent passed to inflate when created that way, not a separate inflated
        // view.
        return rootView;
    }

    private ComponentStreamButtonCellBinding(final View rootView, final Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    /** Binds the given View to a ComponentStreamButtonCellBinding instance. */
    public static ComponentStreamButtonCellBinding bind(final View view) {
        int id;

        id = ResourceIds.id.button;
        final Button button = (Button) ViewBindings.findChildViewById(view, id);
        // The only required view. A null lookup fails at once and names the button ID.
        if (button == null) {

            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new ComponentStreamButtonCellBinding(view, button);
    }

    /** Inflates a ComponentStreamButtonCellBinding over an existing parent ViewGroup. */
    public static ComponentStreamButtonCellBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // A null parent is rejected before inflating, because the layout is always attached to it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        inflater.inflate(ResourceIds.layout.component_stream_button_cell, parent);

        // The parent becomes the root of the returned binding.
        return ComponentStreamButtonCellBinding.bind(parent);
    }
}
