/*
 * Wires the six form widgets of a BookRentalAdExtraDriverView, from the name, age and license
 * fields to the save button, to the views with matching ids in its layout, and nulls them again on
 * unbind. bind and unbind list the same fields, so they must be kept in step when the form
 * changes.
 */
package dk.talromex.talromex.views.rental.booking;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class BookRentalAdExtraDriverView$$ViewBinder<T extends dk.talromex.talromex.views.rental.booking.BookRentalAdExtraDriverView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, naming the quoted field, if the id is missing, and each cast fails if
    // the view is not the field's type. The layout must therefore contain all six ids with
    // matching widget classes.
    view = finder.findRequiredView(source, R.id.edit_extra_driver_name, "field 'editTextName'");
    target.editTextName = finder.castView(view, R.id.edit_extra_driver_name, "field 'editTextName'");
    view = finder.findRequiredView(source, R.id.edit_extra_driver_age, "field 'editTextAge'");
    target.editTextAge = finder.castView(view, R.id.edit_extra_driver_age, "field 'editTextAge'");
    view = finder.findRequiredView(source, R.id.text_view_age_warning, "field 'ageWarningTextView'");
    target.ageWarningTextView = finder.castView(view, R.id.text_view_age_warning, "field 'ageWarningTextView'");
    view = finder.findRequiredView(source, R.id.edit_extra_driver_license_number, "field 'editTextLicenseNumber'");
    target.editTextLicenseNumber = finder.castView(view, R.id.edit_extra_driver_license_number, "field 'editTextLicenseNumber'");
    view = finder.findRequiredView(source, R.id.edit_extra_driver_license_issue_date, "field 'editTextLicenseIssueDate'");
    target.editTextLicenseIssueDate = finder.castView(view, R.id.edit_extra_driver_license_issue_date, "field 'editTextLicenseIssueDate'");
    view = finder.findRequiredView(source, R.id.action_button_save, "field 'actionButtonSave'");
    target.actionButtonSave = finder.castView(view, R.id.action_button_save, "field 'actionButtonSave'");
  }

  @Override public void unbind(T target) {
    target.editTextName = null;
    target.editTextAge = null;
    target.ageWarningTextView = null;
    target.editTextLicenseNumber = null;
    target.editTextLicenseIssueDate = null;
    target.actionButtonSave = null;
  }
}
