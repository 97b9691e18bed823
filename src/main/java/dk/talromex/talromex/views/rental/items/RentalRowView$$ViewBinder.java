/*
 * Fills RentalRowView's image, text and arrow fields from the views with matching ids in a source,
 * casting each to the field's declared type. unbind sets all five fields back to null.
 */
package dk.talromex.talromex.views.rental.items;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class RentalRowView$$ViewBinder<T extends RentalRowView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if its id is absent or the view has another type, so the row's layout must
   * contain all five ids. The quoted description is the name reported in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rentalAdImage, "field 'rentalAdImage'");
    target.rentalAdImage = finder.<ImageView>castView(view, R.id.rentalAdImage, "field 'rentalAdImage'");
    view = finder.findRequiredView(source, R.id.carName, "field 'carName'");
    target.carName = finder.<FontTextView>castView(view, R.id.carName, "field 'carName'");
    view = finder.findRequiredView(source, R.id.carYear, "field 'carYear'");
    target.carYear = finder.<FontTextView>castView(view, R.id.carYear, "field 'carYear'");
    view = finder.findRequiredView(source, R.id.rentalAdText, "field 'rentalAdText'");
    target.rentalAdText = finder.<FontTextView>castView(view, R.id.rentalAdText, "field 'rentalAdText'");
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.arrow = finder.<ImageView>castView(view, R.id.arrow, "field 'arrow'");
  }

  @Override public void unbind(T target) {
    target.rentalAdImage = null;
    target.carName = null;
    target.carYear = null;
    target.rentalAdText = null;
    target.arrow = null;
  }
}
