/*
 * Binds the six child views of a CarItemView to its fields by resource id, and unbind nulls the
 * same six. CarItemView.init calls bind after its layout exists.
 */
package dk.talromex.talromex.views.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class CarItemView$$ViewBinder<T extends dk.talromex.talromex.views.account.CarItemView>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The finder throws with the quoted field name if an id is absent, so a layout without one of
    // these ids fails at binding.
    view = finder.findRequiredView(source, R.id.car_image, "field 'image'");
    target.image = finder.castView(view, R.id.car_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.rental_type, "field 'rentalType'");
    target.rentalType = finder.castView(view, R.id.rental_type, "field 'rentalType'");
    // The ids differ from the field names (car_name to model, car_year to year).
    view = finder.findRequiredView(source, R.id.car_name, "field 'model'");
    target.model = finder.castView(view, R.id.car_name, "field 'model'");
    view = finder.findRequiredView(source, R.id.car_year, "field 'year'");
    target.year = finder.castView(view, R.id.car_year, "field 'year'");
    view = finder.findRequiredView(source, R.id.view_parent, "field 'viewParent'");
    target.viewParent = finder.castView(view, R.id.view_parent, "field 'viewParent'");
    view = finder.findRequiredView(source, R.id.layout_rental_type, "field 'rentalTypeLayout'");
    target.rentalTypeLayout = finder.castView(view, R.id.layout_rental_type, "field 'rentalTypeLayout'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.rentalType = null;
    target.model = null;
    target.year = null;
    target.viewParent = null;
    target.rentalTypeLayout = null;
  }
}
