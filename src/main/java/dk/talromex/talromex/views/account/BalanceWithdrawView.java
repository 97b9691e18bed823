/*
 * A withdrawal form that shows the balance and takes an amount plus bank registration and account
 * numbers, reporting edits to listeners set by a host. The constructor inflates and binds the
 * layout, and every other method relies on that. Text watchers forward the amount as an int, the
 * registration number without whitespace and the account number as typed. Each listener field is
 * read at every change, so setters can be called later, and null listeners are skipped.
 * showWithdrawDialog creates the dialog that dialogFailed and dialogSucceeded update, so those two
 * must come after it.
 */
package dk.talromex.talromex.views.account;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.BalanceActivity_;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog_;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.RidePriceTextWatcher;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

import static dk.talromex.talromex.utils.events.Localize.t;

public class BalanceWithdrawView extends FrameLayout {
    @Bind(R.id.text_route)
    TextView textRoute;

    @Bind(R.id.text_balance_amount)
    TextView textBalanceAmount;

    @Bind(R.id.text_balance_currency)
    TextView textBalanceCurrency;

    @Bind(R.id.text_currency)
    TextView textCurrency;

    @Bind(R.id.text_price)
    EditText editPrice;

    @Bind(R.id.edit_reg_number)
    EditText editRegNumber;

    @Bind(R.id.edit_account_number)
    EditText editAccountNumber;

    @Bind(R.id.button_proceed)
    Button buttonProceed;

    @Bind(R.id.layout_reg_number)
    LinearLayout layoutRegNumber;

    /**
     * All three share the OnPriceChangedListener type: the amount uses onPriceChanged(int), while
     * the registration and account numbers use onTextChanged(String).
     */
    private RidePriceTextWatcher.OnPriceChangedListener onAmountChangedListener, onRegNumberChangedListener, onAccountNumberChangedListener;
    private View.OnClickListener editAccountOnClickListener;

    /**
     * Null until showWithdrawDialog runs, and replaced by a new dialog on each call.
     */
    RequestHandlerDialog withdrawDialog;

    public BalanceWithdrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before ButterKnife.bind, or no bound views would be found.
        inflate(context, R.layout.fragment_balance_withdraw, this);
        ButterKnife.bind(this);

        // The localized title has the app name substituted for the company_name key.
        textRoute.setText(
                t(R.string.statistics_withdraw_talromex_balance_title)
                        .with(LocKey.company_name, t(R.string.app_name).toString())
                        .toString()
        );

        // Set before the watcher is added, so no listener hears this initial "0".
        editPrice.setText("0");
        editPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is reported as 0. Integer.valueOf throws on any text that is not
                // a plain int, so the input type must keep the field numeric; digits too many for
                // an int are reported as the largest int, above any balance.
                int value = 0;
                if (s.length() > 0) {
                    try {
                            value = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        value = Integer.MAX_VALUE;
                    }
                }
                if (onAmountChangedListener != null)
                    onAmountChangedListener.onPriceChanged(value);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editRegNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = "";
                if (s.length() > 0) {
                    // Removes every whitespace character, e.g. "12 34" is reported as "1234"; an
                    // empty field gives "".
                    value = s.toString().replaceAll("\\s", "");
                }
                if (onRegNumberChangedListener != null)
                    onRegNumberChangedListener.onTextChanged(value);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the registration number, this is passed as typed, whitespace included.
                if (onAccountNumberChangedListener != null)
                    onAccountNumberChangedListener.onTextChanged(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The lambda reads the field at click time, so a listener set afterwards is still used.
        editAccountNumber.setOnClickListener(v -> {
            if (editAccountOnClickListener != null) {
                editAccountOnClickListener.onClick(v);
            }
        });
    }

    /**
     * setText fires the field's watcher, so the account-number listener, if set, receives this
     * value.
     */
    public void setAccountNumber(String accountNumber) {
        editAccountNumber.setText(accountNumber);
    }

    /**
     * Also fires the watcher, reporting the value with whitespace stripped.
     */
    public void setRegNumber(String regNumber) {
        editRegNumber.setText(regNumber);
    }

    /**
     * Clearing the placeholder "0" fires the watcher, which reports an empty field as 0; focus and
     * a soft keyboard request then move the user into the field.
     */
    @OnClick(R.id.view_amount)
    void onClickAmount() {
        if (editPrice.getText().toString().equals("0")) {
            editPrice.setText("");
        }
        editPrice.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editPrice, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setEditAccountOnClickListener(OnClickListener onClickListener) {
        this.editAccountOnClickListener = onClickListener;
    }

    public void setOnPriceChangedListener(RidePriceTextWatcher.OnPriceChangedListener amountChangedListener) {
        this.onAmountChangedListener = amountChangedListener;
    }

    public void setOnRegNumberChangedListener(RidePriceTextWatcher.OnPriceChangedListener onRegNumberChangedListener) {
        this.onRegNumberChangedListener = onRegNumberChangedListener;
    }

    public void setOnAccountNumberChangedListener(RidePriceTextWatcher.OnPriceChangedListener onAccountNumberChangedListener) {
        this.onAccountNumberChangedListener = onAccountNumberChangedListener;
    }

    public void setCurrency(String balanceCurrency) {
        textCurrency.setText(balanceCurrency);
    }

    public void setAmount(float balanceAmount) {
        textBalanceAmount.setText(CurrencyUtils.format(balanceAmount));
    }

    /**
     * Replaces any click listener already on the proceed button.
     */
    public void setOnWithdrawClickedListener(OnClickListener onClickListener) {
        buttonProceed.setOnClickListener(onClickListener);
    }

    public void setProceedEnabled(boolean value) {
        buttonProceed.setEnabled(value);
    }

    /**
     * The context must be an AppCompatActivity, or this cast throws ClassCastException.
     */
    public void showWithdrawDialog() {
        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager()
                .beginTransaction();
        withdrawDialog = RequestHandlerDialog_.builder().build();
        withdrawDialog.setTitle(t(R.string.statistics_withdraw_withdraw_amount_title).toString());
        withdrawDialog.show(ft, "dialog");

    }

    /**
     * Uses withdrawDialog, so showWithdrawDialog must have run first. The dialog is then made
     * cancelable so the user can dismiss it.
     */
    public void dialogFailed() {
        withdrawDialog.setState(TaskAnimatorView.State.FAILED, t(R.string.error_unknown).toString(), "");
        withdrawDialog.setCancelable(true);
    }

    public void dialogSucceeded() {

        withdrawDialog.setState(
                TaskAnimatorView.State.SUCCEEDED,
                t(R.string.statistics_withdraw_completion_title).toString(),
                t(R.string.statistics_withdraw_completion_description).toString()
        );

        // On dismissal, BalanceActivity_ is started with FLAG_ACTIVITY_CLEAR_TOP: if it is already
        // in the task, the activities above it, this one included, are finished. A vertical
        // transition is then applied.
        withdrawDialog.setOnDismissListener((DialogInterface dialog) -> {
            Intent intent = new Intent(getContext(), BalanceActivity_.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getContext().startActivity(intent);
            ((Activity) getContext()).overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
        });

        withdrawDialog.setCancelable(true);

    }

    /**
     * GONE, unlike INVISIBLE, also frees the row's space in the layout.
     */
    public void setRegNumberVisible(boolean visible) {
        layoutRegNumber.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
