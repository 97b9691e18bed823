/*
 * Connects the seven text fields of the extras info screen to their views in the inflated layout,
 * after the base binder has bound its own fields. Each field is found by id as a required view,
 * cast to FontTextView and assigned. unbind sets all seven back to null, so the activity no longer
 * holds references to its views.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class BookRentalAdExtrasInfoActivity$$ViewBinder<T extends BookRentalAdExtrasInfoActivity>
    extends BaseActivity$$ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;

    // Each lookup is independent of the others. A missing or mistyped view fails the whole bind,
    // with the quoted field name in the message.
    view = (View) finder.findRequiredView(source, R.id.extraMileageText, "field 'extraMileageText'");
    target.extraMileageText = (FontTextView) finder.castView(view, R.id.extraMileageText, "field 'extraMileageText'");

    view = (View) finder.findRequiredView(source, R.id.abroadText, "field 'abroadText'");
    target.abroadText = (FontTextView) finder.castView(view, R.id.abroadText, "field 'abroadText'");

    view = (View) finder.findRequiredView(source, R.id.serviceInsuranceText, "field 'serviceInsuranceText'");
    target.serviceInsuranceText = (FontTextView) finder.castView(view, R.id.serviceInsuranceText, "field 'serviceInsuranceText'");

    view = (View) finder.findRequiredView(source, R.id.text_view_excess_reduction_title, "field 'excessReductionTitleView'");
    target.excessReductionTitleView = (FontTextView) finder.castView(view, R.id.text_view_excess_reduction_title, "field 'excessReductionTitleView'");

    view = (View) finder.findRequiredView(source, R.id.text_view_excess_reduction_content, "field 'excessReductionContentTextView'");
    target.excessReductionContentTextView = (FontTextView) finder.castView(view, R.id.text_view_excess_reduction_content, "field 'excessReductionContentTextView'");

    view = (View) finder.findRequiredView(source, R.id.text_view_extra_driver_title, "field 'extraDriverTitleView'");
    target.extraDriverTitleView = (FontTextView) finder.castView(view, R.id.text_view_extra_driver_title, "field 'extraDriverTitleView'");

    view = (View) finder.findRequiredView(source, R.id.text_view_extra_driver_content, "field 'extraDriverContentTextView'");
    target.extraDriverContentTextView = (FontTextView) finder.castView(view, R.id.text_view_extra_driver_content, "field 'extraDriverContentTextView'");
  }

  @Override
  public void unbind(T target) {
    // Base fields are released first, then this class's own references.
    super.unbind(target);

    // Every field assigned in bind must be cleared here, so a field added to one method needs the
    // matching line in the other.
    target.extraMileageText = null;
    target.abroadText = null;
    target.serviceInsuranceText = null;
    target.excessReductionTitleView = null;
    target.excessReductionContentTextView = null;
    target.extraDriverTitleView = null;
    target.extraDriverContentTextView = null;
  }
}
