/*
 * Gives typed access to the six child views of the booking-details stream cell. inflate requires a
 * parent, inflates the layout into it and calls bind on that parent, so the parent itself becomes
 * the binding root. bind looks the children up in a fixed order. It returns a binding only when
 * all six are found, and otherwise throws naming the first missing one.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import dk.talromex.ResourceIds;
import dk.talromex.view.animation.AnimatedView;
import dk.talromex.view.widget.image.RoundedCornersImageView;

/** View binding for the component_stream_booking_details_cell layout. */
public final class ComponentStreamBookingDetailsCellBinding implements ViewBinding {
    /** The root view of this binding instance. */
    private final View rootView;

    /** The view with the ID ‘animatedView’. */
    public final AnimatedView animatedView;

    /** The view with the ID ‘avatarImageView’. */
    public final RoundedCornersImageView avatarImageView;

    /** The view with the ID ‘detailLinesListView’. */
    public final RecyclerView detailLinesListView;

    /** The view with the ID ‘materialCardView’. */
    public final MaterialCardView materialCardView;

    /** The view with the ID ‘textLinesListView’. */
    public final RecyclerView textLinesListView;

    /** The view with the ID ‘titleTextView’. */
    public final TextView titleTextView;

    /**
     * After inflate this is the caller's parent, not a view created from this layout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    private ComponentStreamBookingDetailsCellBinding(final View rootView, final AnimatedView animatedView, final RoundedCornersImageView avatarImageView, final RecyclerView detailLinesListView, final MaterialCardView materialCardView, final RecyclerView textLinesListView, final TextView titleTextView) {
        this.rootView = rootView;
        this.animatedView = animatedView;
        this.avatarImageView = avatarImageView;
        this.detailLinesListView = detailLinesListView;
        this.materialCardView = materialCardView;
        this.textLinesListView = textLinesListView;
        this.titleTextView = titleTextView;
    }

    /** Binds the given View to a ComponentStreamBookingDetailsCellBinding instance. */
    public static ComponentStreamBookingDetailsCellBinding bind(final View view) {
        // Reassigned before every lookup so the exception after the chain reports the ID that
        // failed.
        int id;

        id = ResourceIds.id.animatedView;
        final AnimatedView animatedView = (AnimatedView) ViewBindings.findChildViewById(view, id);
        if (animatedView != null) {

            id = ResourceIds.id.avatarImageView;
            final RoundedCornersImageView avatarImageView = (RoundedCornersImageView) ViewBindings.findChildViewById(view, id);
            if (avatarImageView != null) {

                id = ResourceIds.id.detailLinesListView;
                final RecyclerView detailLinesListView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (detailLinesListView != null) {

                    id = ResourceIds.id.materialCardView;
                    final MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (materialCardView != null) {

                        id = ResourceIds.id.textLinesListView;
                        final RecyclerView textLinesListView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (textLinesListView != null) {

                            id = ResourceIds.id.titleTextView;
                            final TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (titleTextView != null) {

                                // The root is stored uncast, so any View type can be bound as the
                                // root.
                                return new ComponentStreamBookingDetailsCellBinding(view, animatedView, avatarImageView, detailLinesListView, materialCardView, textLinesListView, titleTextView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if only textLinesListView is absent, the first four lookups pass and id holds
        // ResourceIds.id.textLinesListView, so the message names that resource. titleTextView is
        // never looked up.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Inflates a ComponentStreamBookingDetailsCellBinding over an existing parent ViewGroup. */
    public static ComponentStreamBookingDetailsCellBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // Fails fast with the message "parent" before any inflation, since this method both
        // inflates into and binds through the parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // With a non-null parent the two-argument inflate attaches the inflated content to it. The
        // returned view is ignored because bind searches the parent.
        inflater.inflate(ResourceIds.layout.component_stream_booking_details_cell, parent);

        // bind scans the parent's children in order, so a view with one of these IDs already in
        // the parent ahead of the new content would be bound instead.
        return ComponentStreamBookingDetailsCellBinding.bind(parent);
    }
}
