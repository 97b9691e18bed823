/*
 * Binds the stepper cell layout's six child views to typed fields, so callers reach each one
 * without repeated lookups. The one-argument inflate delegates to the three-argument one. That one
 * inflates the layout detached, optionally adds it to the parent and passes it to bind. bind can
 * also wrap a view inflated elsewhere. bind either returns a complete binding or throws, so no
 * field of a returned binding is null.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.ResourceIds;

/** View binding for the component_stepper_cell layout. */
public final class ComponentStepperCellBinding implements ViewBinding {
    /** The root view of this binding instance. */
    private final ConstraintLayout rootView;

    /** The view with the ID ‘countLabelTextView’. */
    public final TextView countLabelTextView;

    /** The view with the ID ‘decreaseButton’. */
    public final ImageView decreaseButton;

    /** The view with the ID ‘increaseButton’. */
    public final ImageView increaseButton;

    /** The view with the ID ‘stepperLayout’. */
    public final LinearLayout stepperLayout;

    /** The view with the ID ‘subtitleTextView’. */
    public final TextView subtitleTextView;

    /** The view with the ID ‘titleTextView’. */
    public final TextView titleTextView;

    /** Inflates a ComponentStepperCellBinding from a LayoutInflater. */
    public static ComponentStepperCellBinding inflate(final LayoutInflater inflater) {
        // No parent means no container layout params and no attachment, so the caller must add
        // getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /** Inflates a ComponentStepperCellBinding from a LayoutInflater and parent ViewGroup. */
    public static ComponentStepperCellBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. The parent only supplies layout params, and attaching is done below.
        final View inflatedView = inflater.inflate(ResourceIds.layout.component_stepper_cell, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, so that case needs a non-null parent or
            // this call throws NullPointerException.
            parent.addView(inflatedView);
        }
        return ComponentStepperCellBinding.bind(inflatedView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ComponentStepperCellBinding(final ConstraintLayout rootView, final TextView countLabelTextView, final ImageView decreaseButton, final ImageView increaseButton, final LinearLayout stepperLayout, final TextView subtitleTextView, final TextView titleTextView) {
        this.rootView = rootView;
        this.countLabelTextView = countLabelTextView;
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.stepperLayout = stepperLayout;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    /** Binds the given View to a ComponentStepperCellBinding instance. */
    public static ComponentStepperCellBinding bind(final View view) {
        // Tracks the ID of the latest lookup, so when the chain stops the error names the first
        // view that was missing.
        int id;

        id = ResourceIds.id.countLabelTextView;
        // findChildViewById searches the descendants of view, not view itself, and returns the
        // first match in child order.
        final TextView countLabelTextView = (TextView) ViewBindings.findChildViewById(view, id);
        if (countLabelTextView != null) {

            id = ResourceIds.id.decreaseButton;
            final ImageView decreaseButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (decreaseButton != null) {

                id = ResourceIds.id.increaseButton;
                final ImageView increaseButton = (ImageView) ViewBindings.findChildViewById(view, id);
                if (increaseButton != null) {

                    id = ResourceIds.id.stepperLayout;
                    final LinearLayout stepperLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (stepperLayout != null) {

                        id = ResourceIds.id.subtitleTextView;
                        final TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (subtitleTextView != null) {

                            id = ResourceIds.id.titleTextView;
                            final TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (titleTextView != null) {

                                // This cast throws ClassCastException if the root is not a
                                // ConstraintLayout, even when all six children were found.
                                return new ComponentStepperCellBinding((ConstraintLayout) view, countLabelTextView, decreaseButton, increaseButton, stepperLayout, subtitleTextView, titleTextView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if countLabelTextView and decreaseButton are found but increaseButton is
        // missing, id is left at ResourceIds.id.increaseButton. The message then ends with its
        // resource name, and the remaining three lookups never run.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
