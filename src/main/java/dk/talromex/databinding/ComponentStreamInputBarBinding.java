/*
 * Binds the stream input bar's two image buttons and message edit text to typed fields. inflate
 * inflates the layout into a required parent and binds that parent, which becomes the root. bind
 * throws naming the first of the three views it cannot find.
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

/** View binding for the component_stream_input_bar layout. */
public final class ComponentStreamInputBarBinding implements ViewBinding {
    /** The root view of this binding instance. */
    private final View rootView;

    /** The view with the ID ‘mainActionButton’. */
    public final ImageView mainActionButton;

    /** The view with the ID ‘messageInputEditText’. */
    public final EditText messageInputEditText;

    /** The view with the ID ‘pictureActionButton’. */
    public final ImageView pictureActionButton;

    @Override
    public View getRoot() {
        return rootView;
    }

    private ComponentStreamInputBarBinding(final View rootView, final ImageView mainActionButton, final EditText messageInputEditText, final ImageView pictureActionButton) {
        this.rootView = rootView;
        this.mainActionButton = mainActionButton;
        this.messageInputEditText = messageInputEditText;
        this.pictureActionButton = pictureActionButton;
    }

    /** Binds the given View to a ComponentStreamInputBarBinding instance. */
    public static ComponentStreamInputBarBinding bind(final View view) {
        // Updated before each lookup so the failure message points at the view that was missing.
        int id;

        id = ResourceIds.id.mainActionButton;
        final ImageView mainActionButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (mainActionButton != null) {

            id = ResourceIds.id.messageInputEditText;
            // A view with this ID that is not an EditText fails this cast with ClassCastException
            // rather than reaching the error below.
            final EditText messageInputEditText = (EditText) ViewBindings.findChildViewById(view, id);
            if (messageInputEditText != null) {

                id = ResourceIds.id.pictureActionButton;
                final ImageView pictureActionButton = (ImageView) ViewBindings.findChildViewById(view, id);
                if (pictureActionButton != null) {

                    return new ComponentStreamInputBarBinding(view, mainActionButton, messageInputEditText, pictureActionButton);
                }
            }
        }
        // Example: if mainActionButton is found but messageInputEditText is not, id holds
        // ResourceIds.id.messageInputEditText. pictureActionButton is never looked up, and the
        // message names messageInputEditText's resource.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Inflates a ComponentStreamInputBarBinding over an existing parent ViewGroup. */
    public static ComponentStreamInputBarBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // A null parent is rejected with the message "parent" before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Attaches the inflated content to the non-null parent. bind then searches the parent, so
        // earlier children sharing these IDs would match first.
        inflater.inflate(ResourceIds.layout.component_stream_input_bar, parent);

        return ComponentStreamInputBarBinding.bind(parent);
    }
}
