/*
 * Binds the action button and message edit text of the stream picture input bar to typed fields.
 * inflate inflates the layout into a required parent and binds that parent, so getRoot returns the
 * parent. bind throws if either view is missing.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import dk.talromex.ResourceIds;

/** View binding for the component_stream_picture_input_bar layout. */
public final class ComponentStreamPictureInputBarBinding implements ViewBinding {
    /** The root view of this binding instance. */
    private final View rootView;

    /** The view with the ID ‘mainActionButton’. */
    public final ImageView mainActionButton;

    /** The view with the ID ‘messageInputEditText’. */
    public final EditText messageInputEditText;

    @Override
    public View getRoot() {
        return rootView;
    }

    private ComponentStreamPictureInputBarBinding(final View rootView, final ImageView mainActionButton, final EditText messageInputEditText) {
        this.rootView = rootView;
        this.mainActionButton = mainActionButton;
        this.messageInputEditText = messageInputEditText;
    }

    /** Binds the given View to a ComponentStreamPictureInputBarBinding instance. */
    public static ComponentStreamPictureInputBarBinding bind(final View view) {
        // Holds the ID being looked up so the exception can name the view that stopped the chain.
        int id;

        id = ResourceIds.id.mainActionButton;
        final ImageView mainActionButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (mainActionButton != null) {

            id = ResourceIds.id.messageInputEditText;
            // A view found under this ID must be an EditText, or the cast throws
            // ClassCastException.
            final EditText messageInputEditText = (EditText) ViewBindings.findChildViewById(view, id);
            if (messageInputEditText != null) {

                return new ComponentStreamPictureInputBarBinding(view, mainActionButton, messageInputEditText);
            }
        }
        // Example: if mainActionButton is present but messageInputEditText is absent, id is left
        // at ResourceIds.id.messageInputEditText, and the message ends with that resource's name.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Inflates a ComponentStreamPictureInputBarBinding over an existing parent ViewGroup. */
    public static ComponentStreamPictureInputBarBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // Rejects null with the message "parent" before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Attaches the content to parent. Children already in parent with the same IDs, and
        // earlier in order, would be bound instead.
        inflater.inflate(ResourceIds.layout.component_stream_picture_input_bar, parent);

        return ComponentStreamPictureInputBarBinding.bind(parent);
    }
}
