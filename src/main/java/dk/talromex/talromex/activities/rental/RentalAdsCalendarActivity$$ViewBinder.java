/*
 * Binds the single calendar view of RentalAdsCalendarActivity by layout id after the base binding,
 * casting it to the field's type. unbind nulls that field again after the base unbind.
 */
package dk.talromex.talromex.activities.rental;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.search.rental_ads_calendar.RentalAdsCalendarView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class RentalAdsCalendarActivity$$ViewBinder<T extends RentalAdsCalendarActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rental_ads_calendar_view, "field 'mRentalAdsCalendarView'");
    target.mRentalAdsCalendarView = finder.castView(view, R.id.rental_ads_calendar_view, "field 'mRentalAdsCalendarView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRentalAdsCalendarView = null;
  }
}
