/*
 * Binds the owner completion view's description text and proceed button by resource id, requiring
 * both to exist with the cast types, and nulls both fields in unbind so the view no longer holds
 * them.
 */
package dk.talromex.talromex.views.rental.agreement;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class RenterOwnerCompletionView$$ViewBinder<T extends dk.talromex.talromex.views.rental.agreement.RenterOwnerCompletionView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.description, "field 'descriptionTextView'");
    target.descriptionTextView = (FontTextView) finder.castView(view, R.id.description, "field 'descriptionTextView'");
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
    // The field is typed as a plain Button, so any Button subclass in the layout passes the cast.
    target.buttonProceed = (Button) finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
  }

  @Override
  public void unbind(T target) {
    target.descriptionTextView = null;
    target.buttonProceed = null;
  }
}
