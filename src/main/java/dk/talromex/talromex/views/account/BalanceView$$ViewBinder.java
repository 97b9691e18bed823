/*
 * Binds the balance screen's text fields and withdraw button on top of the views bound for
 * ResultsListView, and releases them in unbind. Both methods call the superclass first, so the
 * base views are wired and cleared along with the four balance views.
 */
package dk.talromex.talromex.views.account;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.generic.ResultsListView$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class BalanceView$$ViewBinder<T extends BalanceView> extends ResultsListView$$ViewBinder<T> {
  /**
   * findRequiredView throws if any of these ids is absent from source, so the layout must contain
   * all four, besides the ids the superclass needs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.text_talromex_balance, "field 'textTalromexBalance'");
    target.textTalromexBalance = finder.castView(view, R.id.text_talromex_balance, "field 'textTalromexBalance'");
    view = finder.findRequiredView(source, R.id.text_balance_currency, "field 'textCurrency'");
    target.textCurrency = finder.castView(view, R.id.text_balance_currency, "field 'textCurrency'");
    view = finder.findRequiredView(source, R.id.text_balance_amount, "field 'textAmount'");
    target.textAmount = finder.castView(view, R.id.text_balance_amount, "field 'textAmount'");
    view = finder.findRequiredView(source, R.id.button_withdraw, "field 'buttonWithdraw'");
    target.buttonWithdraw = finder.castView(view, R.id.button_withdraw, "field 'buttonWithdraw'");
  }

  /**
   * Clears only the four references set in bind; the superclass call clears its own fields.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.textTalromexBalance = null;
    target.textCurrency = null;
    target.textAmount = null;
    target.buttonWithdraw = null;
  }
}
