/*
 * Connects PickPriceFragmentView's price widget, route label and proceed button to its fields, and
 * routes proceed clicks to onClickProceed. unbind clears the three fields.
 */
package dk.talromex.talromex.views.ride.create;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;

public class PickPriceFragmentView$$ViewBinder<T extends PickPriceFragmentView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pick_price, "field 'pickPriceView'");
    target.pickPriceView = finder.castView(view, R.id.view_pick_price, "field 'pickPriceView'");
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = finder.castView(view, R.id.text_route, "field 'textRoute'");
    // The proceed button is both stored in a field and given the click handler, so the description
    // names both the field and the method for the error message.
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onClickProceed'");
    target.buttonProceed = finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
    // The debouncing listener ignores repeated clicks until the main thread has handled the
    // current one, so a double tap calls onClickProceed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceed();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.pickPriceView = null;
    target.textRoute = null;
    target.buttonProceed = null;
  }
}
