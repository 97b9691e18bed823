/*
 * Connects a BalanceWithdrawView to the child views of the source it is bound against. Each view
 * is looked up by resource id and stored in the target's package-visible fields, so bind must run
 * before the target uses them, and unbind clears them again. Every lookup is required:
 * ButterKnife's finder throws, naming the quoted field, when an id is absent from the inflated
 * layout.
 */
package dk.talromex.talromex.views.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;

public class BalanceWithdrawView$$ViewBinder<T extends dk.talromex.talromex.views.account.BalanceWithdrawView>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = finder.castView(view, R.id.text_route, "field 'textRoute'");
    view = finder.findRequiredView(source, R.id.text_balance_amount, "field 'textBalanceAmount'");
    target.textBalanceAmount = finder.castView(view, R.id.text_balance_amount, "field 'textBalanceAmount'");
    view = finder.findRequiredView(source, R.id.text_balance_currency, "field 'textBalanceCurrency'");
    target.textBalanceCurrency = finder.castView(view, R.id.text_balance_currency, "field 'textBalanceCurrency'");
    view = finder.findRequiredView(source, R.id.text_currency, "field 'textCurrency'");
    target.textCurrency = finder.castView(view, R.id.text_currency, "field 'textCurrency'");
    // The id text_price is stored in editPrice, so the id and field names differ; a rename of
    // either must keep this pair together.
    view = finder.findRequiredView(source, R.id.text_price, "field 'editPrice'");
    target.editPrice = finder.castView(view, R.id.text_price, "field 'editPrice'");
    view = finder.findRequiredView(source, R.id.edit_reg_number, "field 'editRegNumber'");
    target.editRegNumber = finder.castView(view, R.id.edit_reg_number, "field 'editRegNumber'");
    view = finder.findRequiredView(source, R.id.edit_account_number, "field 'editAccountNumber'");
    target.editAccountNumber = finder.castView(view, R.id.edit_account_number, "field 'editAccountNumber'");
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
    target.buttonProceed = finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
    view = finder.findRequiredView(source, R.id.layout_reg_number, "field 'layoutRegNumber'");
    target.layoutRegNumber = finder.castView(view, R.id.layout_reg_number, "field 'layoutRegNumber'");
    // view_amount gets no field, only a click handler. DebouncingOnClickListener collapses rapid
    // repeat taps into one call to onClickAmount.
    view = finder.findRequiredView(source, R.id.view_amount, "method 'onClickAmount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAmount();
      }
    });
  }

  /**
   * Clears the nine fields bound above. The click listener set on view_amount stays on that view.
   */
  @Override public void unbind(T target) {
    target.textRoute = null;
    target.textBalanceAmount = null;
    target.textBalanceCurrency = null;
    target.textCurrency = null;
    target.editPrice = null;
    target.editRegNumber = null;
    target.editAccountNumber = null;
    target.buttonProceed = null;
    target.layoutRegNumber = null;
  }
}
