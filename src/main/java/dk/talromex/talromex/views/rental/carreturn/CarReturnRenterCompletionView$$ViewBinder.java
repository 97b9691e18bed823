/*
 * Binds the four widgets of a CarReturnRenterCompletionView: bind looks up each id in the source
 * and casts it into the matching field of the target, and unbind clears those same fields.
 */
package dk.talromex.talromex.views.rental.carreturn;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class CarReturnRenterCompletionView$$ViewBinder<T extends CarReturnRenterCompletionView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, naming the field in its message, so the
        // inflated layout must contain all four ids before bind is called.
        view = finder.findRequiredView(source, R.id.description, "field 'descriptionTextView'");
        target.descriptionTextView = finder.castView(view, R.id.description, "field 'descriptionTextView'");
        view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
        target.buttonProceed = finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
        view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry'");
        target.buttonRetry = finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
        view = finder.findRequiredView(source, R.id.loader, "field 'progressLoader'");
        target.progressLoader = finder.castView(view, R.id.loader, "field 'progressLoader'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the references to the inflated views; after this, any state
        // method on the target would hit null.
        target.descriptionTextView = null;
        target.buttonProceed = null;
        target.buttonRetry = null;
        target.progressLoader = null;
    }
}
