/*
 * Binds the renter completion view's description, proceed button, retry button and loader by
 * resource id in bind, and sets all four back to null in unbind. Each view must exist in the
 * layout and match its cast type, otherwise bind fails with a message naming the field.
 */
package dk.talromex.talromex.views.rental.agreement;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class RenterRenterCompletionView$$ViewBinder<T extends dk.talromex.talromex.views.rental.agreement.RenterRenterCompletionView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.description, "field 'descriptionTextView'");
    target.descriptionTextView = (FontTextView) finder.castView(view, R.id.description, "field 'descriptionTextView'");
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
    target.buttonProceed = (Button) finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
    view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry'");
    target.buttonRetry = (Button) finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
    // The loader id is cast to ProgressBar and fills the progressLoader field.
    view = finder.findRequiredView(source, R.id.loader, "field 'progressLoader'");
    target.progressLoader = (ProgressBar) finder.castView(view, R.id.loader, "field 'progressLoader'");
  }

  @Override
  public void unbind(T target) {
    target.descriptionTextView = null;
    target.buttonProceed = null;
    target.buttonRetry = null;
    target.progressLoader = null;
  }
}
