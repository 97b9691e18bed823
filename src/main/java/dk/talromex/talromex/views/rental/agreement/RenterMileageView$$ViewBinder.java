/*
 * Connects the four annotated fields of the mileage view to its child views by resource id in
 * bind, and sets them back to null in unbind. Each lookup calls findRequiredView and then
 * castView, so an id missing from the layout or a view of another type fails at bind time with a
 * message naming the field string passed along. Between unbind and the next bind every field is
 * null.
 */
package dk.talromex.talromex.views.rental.agreement;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.rengwuxian.materialedittext.MaterialEditText;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.OneActionButton;

public class RenterMileageView$$ViewBinder<T extends dk.talromex.talromex.views.rental.agreement.RenterMileageView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_renter_mileage_edit_text, "field 'mMileageEditText'");
    target.mMileageEditText = (MaterialEditText) finder.castView(view, R.id.view_renter_mileage_edit_text, "field 'mMileageEditText'");
    view = finder.findRequiredView(source, R.id.layout_initial_mileage, "field 'layoutInitialMileage'");
    target.layoutInitialMileage = (LinearLayout) finder.castView(view, R.id.layout_initial_mileage, "field 'layoutInitialMileage'");
    view = finder.findRequiredView(source, R.id.view_initial_mileage_edit_text, "field 'initialMileageEditText'");
    target.initialMileageEditText = (MaterialEditText) finder.castView(view, R.id.view_initial_mileage_edit_text, "field 'initialMileageEditText'");
    // The cast expects the view with id button_proceed to be a OneActionButton; any other button
    // type fails here.
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'mActionButton'");
    target.mActionButton = (OneActionButton) finder.castView(view, R.id.button_proceed, "field 'mActionButton'");
  }

  @Override
  public void unbind(T target) {
    target.mMileageEditText = null;
    target.layoutInitialMileage = null;
    target.initialMileageEditText = null;
    target.mActionButton = null;
  }
}
