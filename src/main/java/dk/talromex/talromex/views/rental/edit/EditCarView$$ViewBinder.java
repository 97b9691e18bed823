/*
 * Binds the six required children of EditCarView to the target's fields and nulls them again in
 * unbind. These are four key/value rows, the active switch and the proceed button. Some ids and
 * field names differ, such as switch_active feeding viewSwitchActive, so each quoted string names
 * the field and not the id.
 */
package dk.talromex.talromex.views.rental.edit;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class EditCarView$$ViewBinder<T extends EditCarView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is first found and then cast to its field's type, so a missing id and a wrong view
   * type fail at different steps.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_rental_description, "field 'viewRentalDescription'");
    target.viewRentalDescription = finder.castView(view, R.id.view_rental_description, "field 'viewRentalDescription'");
    view = finder.findRequiredView(source, R.id.view_car_description, "field 'viewCarDescription'");
    target.viewCarDescription = finder.castView(view, R.id.view_car_description, "field 'viewCarDescription'");
    view = finder.findRequiredView(source, R.id.view_price, "field 'viewPrice'");
    target.viewPrice = finder.castView(view, R.id.view_price, "field 'viewPrice'");
    view = finder.findRequiredView(source, R.id.view_pictures, "field 'viewPictures'");
    target.viewPictures = finder.castView(view, R.id.view_pictures, "field 'viewPictures'");
    view = finder.findRequiredView(source, R.id.switch_active, "field 'viewSwitchActive'");
    target.viewSwitchActive = finder.castView(view, R.id.switch_active, "field 'viewSwitchActive'");
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
    target.buttonProceed = finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
  }

  /**
   * Dropping these references lets the view hierarchy be released, and any EditCarView setter
   * called afterwards would throw on a null field.
   */
  @Override public void unbind(T target) {
    target.viewRentalDescription = null;
    target.viewCarDescription = null;
    target.viewPrice = null;
    target.viewPictures = null;
    target.viewSwitchActive = null;
    target.buttonProceed = null;
  }
}
