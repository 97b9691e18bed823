/*
 * Wires the six text views of a StatisticItemView to its fields and releases them. bind finds each
 * id under source, casts it to TextView and assigns it; unbind sets the same six fields to null.
 * StatisticItemView triggers bind from its init step after inflating view_statistic, which must
 * contain every id listed here.
 */
package dk.talromex.talromex.views.account;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class StatisticItemView$$ViewBinder<T extends StatisticItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted field description, so binding
    // stops at the first absent view.
    view = finder.findRequiredView(source, R.id.text_month, "field 'textMonth'");
    target.textMonth = (TextView) finder.castView(view, R.id.text_month, "field 'textMonth'");
    view = finder.findRequiredView(source, R.id.text_earning, "field 'textEarning'");
    target.textEarning = (TextView) finder.castView(view, R.id.text_earning, "field 'textEarning'");
    view = finder.findRequiredView(source, R.id.text_rides, "field 'textRides'");
    target.textRides = (TextView) finder.castView(view, R.id.text_rides, "field 'textRides'");
    view = finder.findRequiredView(source, R.id.text_rents, "field 'textRents'");
    target.textRents = (TextView) finder.castView(view, R.id.text_rents, "field 'textRents'");
    view = finder.findRequiredView(source, R.id.text_currency, "field 'textCurrency'");
    target.textCurrency = (TextView) finder.castView(view, R.id.text_currency, "field 'textCurrency'");
    view = finder.findRequiredView(source, R.id.text_earnings_amount, "field 'textEarningsAmount'");
    target.textEarningsAmount = (TextView) finder.castView(view, R.id.text_earnings_amount, "field 'textEarningsAmount'");
  }

  /**
   * After this, the setters on StatisticItemView would dereference null fields.
   */
  @Override public void unbind(T target) {
    target.textMonth = null;
    target.textEarning = null;
    target.textRides = null;
    target.textRents = null;
    target.textCurrency = null;
    target.textEarningsAmount = null;
  }
}
