/*
 * Binds the avatar and text view of the stream message cell to typed fields. inflate inflates the
 * layout into a required parent and binds that parent as the root. bind throws when either view is
 * missing.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.image.RoundedCornersImageView;

/** View binding for the component_stream_message_cell layout. */
public final class ComponentStreamMessageCellBinding implements ViewBinding {
    /** The root view of this binding instance. */
    private final View rootView;

    /** The view with the ID ‘avatarImageView’. */
    public final RoundedCornersImageView avatarImageView;

    /** The view with the ID ‘textView’. */
    public final TextView textView;

    @Override
    public View getRoot() {
        return rootView;
    }

    private ComponentStreamMessageCellBinding(final View rootView, final RoundedCornersImageView avatarImageView, final TextView textView) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.textView = textView;
    }

    /** Binds the given View to a ComponentStreamMessageCellBinding instance. */
    public static ComponentStreamMessageCellBinding bind(final View view) {
        // Tracks the last ID looked up so the error after the chain names the missing view.
        int id;

        id = ResourceIds.id.avatarImageView;
        final RoundedCornersImageView avatarImageView = (RoundedCornersImageView) ViewBindings.findChildViewById(view, id);
        if (avatarImageView != null) {

            id = ResourceIds.id.textView;
            final TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {

                return new ComponentStreamMessageCellBinding(view, avatarImageView, textView);
            }
        }
        // Example: a missing avatarImageView stops at the first check with id still
        // ResourceIds.id.avatarImageView, so textView is not looked up. If only textView is
        // missing, id holds ResourceIds.id.textView.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Inflates a ComponentStreamMessageCellBinding over an existing parent ViewGroup. */
    public static ComponentStreamMessageCellBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // Fails with the message "parent" before inflating anything.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // With a non-null parent this call attaches the content to it. The parent, not the
        // returned view, is what gets bound.
        inflater.inflate(ResourceIds.layout.component_stream_message_cell, parent);

        return ComponentStreamMessageCellBinding.bind(parent);
    }
}
