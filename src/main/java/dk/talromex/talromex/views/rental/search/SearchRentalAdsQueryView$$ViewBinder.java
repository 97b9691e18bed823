/*
 * Binds four widget fields of SearchRentalAdsQueryView and puts click listeners on four views.
 * Each listener calls the target's matching handler, which forwards the click to the
 * OnSearchQueryItemClickedListener only when one has been set. Until that listener is set, clicks
 * are silently dropped.
 */
package dk.talromex.talromex.views.rental.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;

public class SearchRentalAdsQueryView$$ViewBinder<T extends SearchRentalAdsQueryView> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textLocation, "field 'textLocation'");
    target.textLocation = finder.castView(view, R.id.textLocation, "field 'textLocation'");
    view = finder.findRequiredView(source, R.id.textStartDate, "field 'textStartDate'");
    target.textStartDate = finder.castView(view, R.id.textStartDate, "field 'textStartDate'");
    view = finder.findRequiredView(source, R.id.textEndDate, "field 'textEndDate'");
    target.textEndDate = finder.castView(view, R.id.textEndDate, "field 'textEndDate'");
    // One lookup serves both the field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onProceedClicked'");
    target.buttonProceed = finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run onProceedClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onProceedClicked();
      }
    });
    // The row containers get only a listener and no field, so nothing in the target refers to them
    // after binding.
    view = finder.findRequiredView(source, R.id.viewLocation, "method 'onLocationClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLocationClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.viewStartDate, "method 'onStartDateClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onStartDateClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.viewEndDate, "method 'onEndDateClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEndDateClicked();
      }
    });
  }

  /**
   * Only the four fields are cleared; the click listeners stay on their views and still hold the
   * target.
   */
  @Override public void unbind(T target) {
    target.textLocation = null;
    target.textStartDate = null;
    target.textEndDate = null;
    target.buttonProceed = null;
  }
}
