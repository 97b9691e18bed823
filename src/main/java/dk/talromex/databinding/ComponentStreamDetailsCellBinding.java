package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.talromex.ResourceIds;

/** View binding for the component_stream_details_cell layout. */
public final class ComponentStreamDetailsCellBinding implements ViewBinding {
    /** The root view of this binding instance. */
    private final View rootView;

    /** The view with the ID ‘textView’. */
    public final TextView textView;

    @Override
    public View getRoot() {
        // This is the parent passed to inflate when built that way, not a child created here.
        return rootView;
    }

    private ComponentStreamDetailsCellBinding(final View rootView, final TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /** Binds the given View to a ComponentStreamDetailsCellBinding instance. */
    public static ComponentStreamDetailsCellBinding bind(final View view) {
        int id;

        id = ResourceIds.id.textView;
        final TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        // The single required view. If it is absent, the exception names textView's resource.
        if (textView == null) {

            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new ComponentStreamDetailsCellBinding(view, textView);
    }

    /** Inflates a ComponentStreamDetailsCellBinding over an existing parent ViewGroup. */
    public static ComponentStreamDetailsCellBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // Inflation always attaches to the parent, so null is refused before any work is done.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        inflater.inflate(ResourceIds.layout.component_stream_details_cell, parent);

        // Binding the parent works because the inflated views were added beneath it.
        return ComponentStreamDetailsCellBinding.bind(parent);
    }
}
