/*
 * Binds the avatar and star row of the stream rating cell to typed fields. inflate inflates the
 * layout into a required parent and binds that parent, which becomes the root. bind throws naming
 * the first of the two views it cannot find.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.image.RoundedCornersImageView;

/** View binding for the component_stream_rating_cell layout. */
public final class ComponentStreamRatingCellBinding implements ViewBinding {
    /** The root view of this binding instance. */
    private final View rootView;

    /** The view with the ID ‘avatarImageView’. */
    public final RoundedCornersImageView avatarImageView;

    /** The view with the ID ‘starsLayout’. */
    public final LinearLayout starsLayout;

    @Override
    public View getRoot() {
        return rootView;
    }

    private ComponentStreamRatingCellBinding(final View rootView, final RoundedCornersImageView avatarImageView, final LinearLayout starsLayout) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.starsLayout = starsLayout;
    }

    /** Binds the given View to a ComponentStreamRatingCellBinding instance. */
    public static ComponentStreamRatingCellBinding bind(final View view) {
        // Updated before each lookup so the failure message names the view that was missing.
        int id;

        id = ResourceIds.id.avatarImageView;
        final RoundedCornersImageView avatarImageView = (RoundedCornersImageView) ViewBindings.findChildViewById(view, id);
        if (avatarImageView != null) {

            id = ResourceIds.id.starsLayout;
            // The stars layout must be a LinearLayout; any other view type under this ID fails the
            // cast with ClassCastException.
            final LinearLayout starsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (starsLayout != null) {

                return new ComponentStreamRatingCellBinding(view, avatarImageView, starsLayout);
            }
        }
        // Example: if avatarImageView is found but starsLayout is missing, id is left at
        // ResourceIds.id.starsLayout, so the message ends with that resource's name.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Inflates a ComponentStreamRatingCellBinding over an existing parent ViewGroup. */
    public static ComponentStreamRatingCellBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // A null parent fails with the message "parent" before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The non-null parent makes this call attach the content to it, so bind below searches the
        // parent.
        inflater.inflate(ResourceIds.layout.component_stream_rating_cell, parent);

        return ComponentStreamRatingCellBinding.bind(parent);
    }
}
