/*
 * Shows an account balance with a balance label, a currency text, an amount text and a withdraw
 * button, built on ResultsListView with the view_balance layout. The setters only copy text or a
 * listener onto the bound views, so callers do all formatting of the amount and currency. The
 * withdraw button reacts through the listener given to setWithdrawListener.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.generic.ResultsListView;

public class BalanceView extends ResultsListView {

    @Bind(R.id.text_talromex_balance)                 TextView textTalromexBalance;
    @Bind(R.id.text_balance_currency)               TextView textCurrency;
    @Bind(R.id.text_balance_amount)                 TextView textAmount;
    @Bind(R.id.button_withdraw)                     OneActionButton buttonWithdraw;

    public BalanceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Overrides the base layout choice so this view uses view_balance.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.view_balance;
    }

    public void setTextTalromexBalance(String text) {
        textTalromexBalance.setText(text);
    }
    public void setTextCurrency(String text) {
        textCurrency.setText(text);
    }
    public void setTextAmount(String text) {
        textAmount.setText(text);
    }

    /**
     * Sets the single click listener of the button, replacing any listener set before.
     */
    public void setWithdrawListener(View.OnClickListener click) {
        buttonWithdraw.setOnClickListener(click);
    }

    /**
     * This class has no matching method to disable the button again.
     */
    public void enableWithdrawButton() {
        buttonWithdraw.setEnabled(true);
    }

}
