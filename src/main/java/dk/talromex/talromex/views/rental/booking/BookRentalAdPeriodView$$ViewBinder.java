/*
 * Copies view references from an inflated layout into the fields of a BookRentalAdPeriodView and
 * clears them again. bind looks up each of fourteen ids in source through the Finder and casts the
 * result to the type of the field it is assigned to. unbind sets the same fourteen fields back to
 * null. Because the two methods list the same fields, a field added to one needs a matching line
 * in the other.
 */
package dk.talromex.talromex.views.rental.booking;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.rengwuxian.materialedittext.MaterialEditText;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.rental.RentalOrderOverview;
import dk.talromex.talromex.widgets.FontTextView;

public class BookRentalAdPeriodView$$ViewBinder<T extends BookRentalAdPeriodView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps that share the local view. findRequiredView fails, quoting the
   * description, if the id is absent from source. castView converts the found View to the field's
   * type and reports the same description if the view is the wrong kind. A missing or mistyped
   * view therefore stops binding at that field, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rentalAdImage, "field 'rentalAdImage'");
    target.rentalAdImage = finder.castView(view, R.id.rentalAdImage, "field 'rentalAdImage'");
    view = finder.findRequiredView(source, R.id.carName, "field 'carName'");
    target.carName = finder.castView(view, R.id.carName, "field 'carName'");
    view = finder.findRequiredView(source, R.id.carYear, "field 'carYear'");
    target.carYear = finder.castView(view, R.id.carYear, "field 'carYear'");
    view = finder.findRequiredView(source, R.id.rentalAdText, "field 'rentalAdText'");
    target.rentalAdText = finder.castView(view, R.id.rentalAdText, "field 'rentalAdText'");
    view = finder.findRequiredView(source, R.id.pickupText, "field 'pickupText'");
    target.pickupText = finder.castView(view, R.id.pickupText, "field 'pickupText'");
    view = finder.findRequiredView(source, R.id.returnText, "field 'returnText'");
    target.returnText = finder.castView(view, R.id.returnText, "field 'returnText'");
    view = finder.findRequiredView(source, R.id.pickupLayout, "field 'pickupLayout'");
    target.pickupLayout = finder.castView(view, R.id.pickupLayout, "field 'pickupLayout'");
    view = finder.findRequiredView(source, R.id.returnLayout, "field 'returnLayout'");
    target.returnLayout = finder.castView(view, R.id.returnLayout, "field 'returnLayout'");
    // The description names the field, not the id, so an error about nextButton points at the
    // layout_next_button id; the same holds for editRenterName and text_view_rental_info_name
    // below.
    view = finder.findRequiredView(source, R.id.layout_next_button, "field 'nextButton'");
    target.nextButton = finder.castView(view, R.id.layout_next_button, "field 'nextButton'");
    view = finder.findRequiredView(source, R.id.errorMessageText, "field 'errorMessageText'");
    target.errorMessageText = finder.castView(view, R.id.errorMessageText, "field 'errorMessageText'");
    view = finder.findRequiredView(source, R.id.text_view_rental_info_name, "field 'editRenterName'");
    target.editRenterName = finder.castView(view, R.id.text_view_rental_info_name, "field 'editRenterName'");
    view = finder.findRequiredView(source, R.id.edit_mobile_country_code, "field 'editMobileCountryCode'");
    target.editMobileCountryCode = finder.castView(view, R.id.edit_mobile_country_code, "field 'editMobileCountryCode'");
    view = finder.findRequiredView(source, R.id.edit_mobile_number, "field 'editMobileNumber'");
    target.editMobileNumber = finder.castView(view, R.id.edit_mobile_number, "field 'editMobileNumber'");
    view = finder.findRequiredView(source, R.id.view_rental_order_overview, "field 'rentalOrderOverview'");
    target.rentalOrderOverview = finder.castView(view, R.id.view_rental_order_overview, "field 'rentalOrderOverview'");
  }

  /**
   * Dropping every bound reference lets the views be released while the target object lives on,
   * and the fields cannot be used until bind runs again.
   */
  @Override public void unbind(final T target) {
    target.rentalAdImage = null;
    target.carName = null;
    target.carYear = null;
    target.rentalAdText = null;
    target.pickupText = null;
    target.returnText = null;
    target.pickupLayout = null;
    target.returnLayout = null;
    target.nextButton = null;
    target.errorMessageText = null;
    target.editRenterName = null;
    target.editMobileCountryCode = null;
    target.editMobileNumber = null;
    target.rentalOrderOverview = null;
  }
}
