/*
 * Connects the views of a RidesharingDetailsView to its fields and later releases them. bind looks
 * up each of 22 view ids in the given source, casts each result to the type of the matching field
 * and assigns it. unbind sets those same fields back to null. The ids and field names here must
 * stay in step with the @Bind annotations on the target's fields, because the target's setters
 * read these fields directly.
 */
package dk.talromex.talromex.views.account;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.KeyValueView;

// Generated code from Butter Knife. Do not modify!
public class RidesharingDetailsView$$ViewBinder<T extends RidesharingDetailsView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first looks up one id in source with findRequiredView, which fails with an
   * error quoting the description string if the layout has no such view. castView then converts
   * the view to the declared type of the field it is assigned to, so a layout whose view type
   * differs from the field fails here rather than later. The description strings only name fields
   * for those errors.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The placeholder image and the pager are bound first. The eight dots follow in numeric order,
    // then the six value views and their six row layouts.
    view = finder.findRequiredView(source, R.id.car_placeholder, "field 'imagePlaceholder'");
    target.imagePlaceholder = finder.castView(view, R.id.car_placeholder, "field 'imagePlaceholder'");
    view = finder.findRequiredView(source, R.id.car_image, "field 'carImageView'");
    target.carImageView = finder.castView(view, R.id.car_image, "field 'carImageView'");
    view = finder.findRequiredView(source, R.id.dot1, "field 'dot1'");
    target.dot1 = finder.castView(view, R.id.dot1, "field 'dot1'");
    view = finder.findRequiredView(source, R.id.dot2, "field 'dot2'");
    target.dot2 = finder.castView(view, R.id.dot2, "field 'dot2'");
    view = finder.findRequiredView(source, R.id.dot3, "field 'dot3'");
    target.dot3 = finder.castView(view, R.id.dot3, "field 'dot3'");
    view = finder.findRequiredView(source, R.id.dot4, "field 'dot4'");
    target.dot4 = finder.castView(view, R.id.dot4, "field 'dot4'");
    view = finder.findRequiredView(source, R.id.dot5, "field 'dot5'");
    target.dot5 = finder.castView(view, R.id.dot5, "field 'dot5'");
    view = finder.findRequiredView(source, R.id.dot6, "field 'dot6'");
    target.dot6 = finder.castView(view, R.id.dot6, "field 'dot6'");
    view = finder.findRequiredView(source, R.id.dot7, "field 'dot7'");
    target.dot7 = finder.castView(view, R.id.dot7, "field 'dot7'");
    view = finder.findRequiredView(source, R.id.dot8, "field 'dot8'");
    target.dot8 = finder.castView(view, R.id.dot8, "field 'dot8'");
    view = finder.findRequiredView(source, R.id.view_reg_no, "field 'regNoView'");
    target.regNoView = finder.castView(view, R.id.view_reg_no, "field 'regNoView'");
    view = finder.findRequiredView(source, R.id.view_model, "field 'modelView'");
    target.modelView = finder.castView(view, R.id.view_model, "field 'modelView'");
    view = finder.findRequiredView(source, R.id.view_year, "field 'yearView'");
    target.yearView = finder.castView(view, R.id.view_year, "field 'yearView'");
    view = finder.findRequiredView(source, R.id.view_mileage, "field 'mileageView'");
    target.mileageView = finder.castView(view, R.id.view_mileage, "field 'mileageView'");
    view = finder.findRequiredView(source, R.id.view_seats, "field 'seatsView'");
    target.seatsView = finder.castView(view, R.id.view_seats, "field 'seatsView'");
    view = finder.findRequiredView(source, R.id.view_type, "field 'typeView'");
    target.typeView = finder.castView(view, R.id.view_type, "field 'typeView'");
    view = finder.findRequiredView(source, R.id.layout_model, "field 'layoutModel'");
    target.layoutModel = finder.castView(view, R.id.layout_model, "field 'layoutModel'");
    view = finder.findRequiredView(source, R.id.layout_reg_number, "field 'layoutRegNumber'");
    target.layoutRegNumber = finder.castView(view, R.id.layout_reg_number, "field 'layoutRegNumber'");
    view = finder.findRequiredView(source, R.id.layout_year, "field 'layoutYear'");
    target.layoutYear = finder.castView(view, R.id.layout_year, "field 'layoutYear'");
    view = finder.findRequiredView(source, R.id.layout_mileage, "field 'layoutMileage'");
    target.layoutMileage = finder.castView(view, R.id.layout_mileage, "field 'layoutMileage'");
    view = finder.findRequiredView(source, R.id.layout_type, "field 'layoutType'");
    target.layoutType = finder.castView(view, R.id.layout_type, "field 'layoutType'");
    view = finder.findRequiredView(source, R.id.layout_seats, "field 'layoutSeats'");
    target.layoutSeats = finder.castView(view, R.id.layout_seats, "field 'layoutSeats'");
  }

  /**
   * Clears the same 22 fields that bind set, so the target no longer refers to the views. Any
   * setter on the target called after this would reach a null field.
   */
  @Override public void unbind(T target) {
    target.imagePlaceholder = null;
    target.carImageView = null;
    target.dot1 = null;
    target.dot2 = null;
    target.dot3 = null;
    target.dot4 = null;
    target.dot5 = null;
    target.dot6 = null;
    target.dot7 = null;
    target.dot8 = null;
    target.regNoView = null;
    target.modelView = null;
    target.yearView = null;
    target.mileageView = null;
    target.seatsView = null;
    target.typeView = null;
    target.layoutModel = null;
    target.layoutRegNumber = null;
    target.layoutYear = null;
    target.layoutMileage = null;
    target.layoutType = null;
    target.layoutSeats = null;
  }
}
