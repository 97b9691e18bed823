/*
 * Gives typed access to the ten child views of the stream header cell. inflate requires a parent,
 * inflates the layout into it and binds against that parent, so getRoot returns the parent. bind
 * walks a chain of ten lookups, each nested inside the previous success. It throws naming the
 * first ID it cannot find, and a binding is created only when all ten exist.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.image.RoundedCornersImageView;

/** View binding for the component_stream_header_cell layout. */
public final class ComponentStreamHeaderCellBinding implements ViewBinding {
    /** The root view of this binding instance. */
    private final View rootView;

    /** The view with the ID ‘avatarImageView’. */
    public final RoundedCornersImageView avatarImageView;

    /** The view with the ID ‘bodyTextView’. */
    public final TextView bodyTextView;

    /** The view with the ID ‘carTextView’. */
    public final TextView carTextView;

    /** The view with the ID ‘detailsTextView’. */
    public final TextView detailsTextView;

    /** The view with the ID ‘peerNameTextView’. */
    public final TextView peerNameTextView;

    /** The view with the ID ‘statusDotImageView’. */
    public final ImageView statusDotImageView;

    /** The view with the ID ‘statusTextView’. */
    public final TextView statusTextView;

    /** The view with the ID ‘substatusTextView’. */
    public final TextView substatusTextView;

    /** The view with the ID ‘timestampTextView’. */
    public final TextView timestampTextView;

    /** The view with the ID ‘unreadDotImageView’. */
    public final ImageView unreadDotImageView;

    /**
     * Returns the view given to bind; after inflate that is the caller's parent.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind after all ten lookups succeeded.
     */
    private ComponentStreamHeaderCellBinding(final View rootView, final RoundedCornersImageView avatarImageView, final TextView bodyTextView, final TextView carTextView, final TextView detailsTextView, final TextView peerNameTextView, final ImageView statusDotImageView, final TextView statusTextView, final TextView substatusTextView, final TextView timestampTextView, final ImageView unreadDotImageView) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.bodyTextView = bodyTextView;
        this.carTextView = carTextView;
        this.detailsTextView = detailsTextView;
        this.peerNameTextView = peerNameTextView;
        this.statusDotImageView = statusDotImageView;
        this.statusTextView = statusTextView;
        this.substatusTextView = substatusTextView;
        this.timestampTextView = timestampTextView;
        this.unreadDotImageView = unreadDotImageView;
    }

    /** Binds the given View to a ComponentStreamHeaderCellBinding instance. */
    public static ComponentStreamHeaderCellBinding bind(final View view) {
        // Holds the ID of the latest lookup. When any lookup fails, the chain falls through with
        // id still pointing at the missing view.
        int id;

        id = ResourceIds.id.avatarImageView;
        // Each lookup searches the descendants of view in child order and yields null when nothing
        // matches. A view of the wrong class under this ID fails the cast with ClassCastException
        // instead.
        final RoundedCornersImageView avatarImageView = (RoundedCornersImageView) ViewBindings.findChildViewById(view, id);
        if (avatarImageView != null) {

            id = ResourceIds.id.bodyTextView;
            final TextView bodyTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (bodyTextView != null) {

                id = ResourceIds.id.carTextView;
                final TextView carTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (carTextView != null) {

                    id = ResourceIds.id.detailsTextView;
                    final TextView detailsTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (detailsTextView != null) {

                        id = ResourceIds.id.peerNameTextView;
                        final TextView peerNameTextView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (peerNameTextView != null) {

                            id = ResourceIds.id.statusDotImageView;
                            final ImageView statusDotImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (statusDotImageView != null) {

                                id = ResourceIds.id.statusTextView;
                                final TextView statusTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (statusTextView != null) {

                                    id = ResourceIds.id.substatusTextView;
                                    final TextView substatusTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (substatusTextView != null) {

                                        id = ResourceIds.id.timestampTextView;
                                        final TextView timestampTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (timestampTextView != null) {

                                            id = ResourceIds.id.unreadDotImageView;
                                            final ImageView unreadDotImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (unreadDotImageView != null) {

                                                // Only reached when every lookup returned non-null.
                                                // The ten views are passed in the same order as the
                                                // constructor parameters.
                                                return new ComponentStreamHeaderCellBinding(view, avatarImageView, bodyTextView, carTextView, detailsTextView, peerNameTextView, statusDotImageView, statusTextView, substatusTextView, timestampTextView, unreadDotImageView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first nine views exist but unreadDotImageView does not, id equals
        // ResourceIds.id.unreadDotImageView. The message then reads "Missing required view with
        // ID: " followed by its package-qualified name ending in id/unreadDotImageView. If
        // avatarImageView is missing, no other lookup runs.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Inflates a ComponentStreamHeaderCellBinding over an existing parent ViewGroup. */
    public static ComponentStreamHeaderCellBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // Checked before inflating, so a null parent throws with the message "parent" and nothing
        // is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Because parent is non-null, this two-argument form attaches the inflated content to
        // parent, and the return value is not needed.
        inflater.inflate(ResourceIds.layout.component_stream_header_cell, parent);

        // Binding searches the whole parent, so views with these IDs already present in it,
        // earlier in child order, would be picked up before the new content.
        return ComponentStreamHeaderCellBinding.bind(parent);
    }
}
