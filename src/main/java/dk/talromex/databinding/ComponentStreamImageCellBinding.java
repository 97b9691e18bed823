/*
 * Binds the four child views of the stream image cell into typed fields. inflate needs a non-null
 * parent, inflates the layout into it and binds the parent, which becomes the root. bind can also
 * wrap a view inflated elsewhere. Any missing child makes bind throw instead of returning.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.image.RoundedCornersImageView;

/** View binding for the component_stream_image_cell layout. */
public final class ComponentStreamImageCellBinding implements ViewBinding {
    /** The root view of this binding instance. */
    private final View rootView;

    /** The view with the ID ‘avatarImageView’. */
    public final RoundedCornersImageView avatarImageView;

    /** The view with the ID ‘imageView’. */
    public final ImageView imageView;

    /** The view with the ID ‘materialCardView’. */
    public final MaterialCardView materialCardView;

    /** The view with the ID ‘textView’. */
    public final TextView textView;

    @Override
    public View getRoot() {
        return rootView;
    }

    private ComponentStreamImageCellBinding(final View rootView, final RoundedCornersImageView avatarImageView, final ImageView imageView, final MaterialCardView materialCardView, final TextView textView) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.imageView = imageView;
        this.materialCardView = materialCardView;
        this.textView = textView;
    }

    /** Binds the given View to a ComponentStreamImageCellBinding instance. */
    public static ComponentStreamImageCellBinding bind(final View view) {
        // Keeps the ID of the last lookup so the exception reports whichever view stopped the
        // chain.
        int id;

        id = ResourceIds.id.avatarImageView;
        final RoundedCornersImageView avatarImageView = (RoundedCornersImageView) ViewBindings.findChildViewById(view, id);
        if (avatarImageView != null) {

            id = ResourceIds.id.imageView;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {

                id = ResourceIds.id.materialCardView;
                final MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                if (materialCardView != null) {

                    id = ResourceIds.id.textView;
                    final TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {

                        return new ComponentStreamImageCellBinding(view, avatarImageView, imageView, materialCardView, textView);
                    }
                }
            }
        }
        // Example: if avatarImageView and imageView are found but materialCardView is missing, id
        // is left at ResourceIds.id.materialCardView. textView is then never looked up, and the
        // message names materialCardView's resource.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Inflates a ComponentStreamImageCellBinding over an existing parent ViewGroup. */
    public static ComponentStreamImageCellBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // Rejects a null parent up front with the message "parent", before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The non-null parent makes this inflate attach the layout's content to it, so the
        // returned view is not kept.
        inflater.inflate(ResourceIds.layout.component_stream_image_cell, parent);

        // A view with one of these IDs already in the parent, earlier in child order, would be
        // bound in place of the new one.
        return ComponentStreamImageCellBinding.bind(parent);
    }
}
