/*
 * Drives the balance-withdraw form: a withdrawal amount, an account number and, when required, a
 * registration number. The four-argument bind stores the registration flag and both regex patterns
 * before delegating, because the single-argument bind reads them. Every input change re-evaluates
 * whether proceed is enabled. A withdraw click checks both numbers against their patterns and
 * reports the amount, numbers and both validity flags to PaymentListener. The request result
 * methods update the view's dialog.
 */
package dk.talromex.talromex.viewmodels.account;

import android.content.Context;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import dk.talromex.talromex.entities.account.Account;
import dk.talromex.talromex.utils.RidePriceTextWatcher;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.account.BalanceWithdrawView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BalanceWithdrawViewModel extends GenericViewModel<BalanceWithdrawView> {

    Account account;
    int amount;
    boolean regNumberNeeded;
    BalanceWithdrawView balanceWithdrawView;
    PaymentListener paymentListener;
    String accountNumber;
    String regNumber;
    private String accountMatchPattern;
    private String regNrMatchPattern;

    public BalanceWithdrawViewModel(Account account, PaymentListener paymentListener) {
        this.account = account;
        this.paymentListener = paymentListener;
    }

    /**
     * Writes through the stored view, so bind must have run first.
     */
    public void setAccountAndRegNumber(String accountNumber, String regNumber) {
        this.accountNumber = accountNumber;
        this.regNumber = regNumber;
        this.balanceWithdrawView.setAccountNumber(accountNumber);
        this.balanceWithdrawView.setRegNumber(regNumber);
    }

    /**
     * Sets regNumberNeeded and accountMatchPattern before delegating, because the single-argument
     * bind uses both right away.
     */
    public void bind(BalanceWithdrawView balanceWithdrawView, boolean useRegistrationNumbers, String accountMatchPattern, String regNrMatchPattern) {
        this.regNumberNeeded = useRegistrationNumbers;
        this.accountMatchPattern = accountMatchPattern;
        this.regNrMatchPattern = regNrMatchPattern;
        bind(balanceWithdrawView);
    }

    @Override
    public void bind(final BalanceWithdrawView balanceWithdrawView) {
        this.balanceWithdrawView = balanceWithdrawView;

        balanceWithdrawView.setCurrency(account.getBalanceCurrency());
        balanceWithdrawView.setAmount(account.getBalanceAmount());
        // Proceed starts disabled and is re-evaluated whenever the amount, registration number or
        // account number changes.
        balanceWithdrawView.setProceedEnabled(false);
        balanceWithdrawView.setRegNumberVisible(regNumberNeeded);
        balanceWithdrawView.setOnPriceChangedListener(new RidePriceTextWatcher.OnPriceChangedListener() {
            @Override
            public void onPriceChanged(int price) {
                // The amount is the integer parsed by RidePriceTextWatcher; with a balance of 500,
                // a price of 600 keeps proceed disabled.
                amount = price;
                balanceWithdrawView.setProceedEnabled(checkEnabled());
            }

            @Override
            public void onTextChanged(String text) {

            }
        });

        balanceWithdrawView.setOnRegNumberChangedListener(new RidePriceTextWatcher.OnPriceChangedListener() {
            @Override
            public void onPriceChanged(int newRegNumber) {

            }

            @Override
            public void onTextChanged(String text) {
                // For the registration and account fields only the text callback is used; their
                // integer callbacks do nothing.
                regNumber = String.valueOf(text);
                balanceWithdrawView.setProceedEnabled(checkEnabled());
            }
        });

        balanceWithdrawView.setOnAccountNumberChangedListener(new RidePriceTextWatcher.OnPriceChangedListener() {
            @Override
            public void onPriceChanged(int newAccountNumber) {

            }

            @Override
            public void onTextChanged(String text) {
                accountNumber = text;
                balanceWithdrawView.setProceedEnabled(checkEnabled());
            }
        });

        balanceWithdrawView.setOnWithdrawClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both validators run before the check so that both flags can be reported. The
                // dialog appears only when both pass. The listener is called either way, so the
                // caller can show which number is wrong.
                boolean accountNumberValid = validateAccountNumber();
                boolean regNumberValid = validatedRegisitrationNumber();
                if (accountNumberValid && regNumberValid) {
                    balanceWithdrawView.showWithdrawDialog();
                }
                paymentListener.onWithdrawAmount(amount, regNumber, accountNumber, accountNumberValid, regNumberValid);
            }
        });

        // Chooses the keyboard once per bind. If the pattern text contains "a-z" in any case, a
        // text keyboard is used; otherwise digits only. For example, "[0-9]{10}" gives digits and
        // "[A-Z0-9]+" gives text.
        boolean hasLetters = accountMatchPattern.toLowerCase().contains("a-z");

        balanceWithdrawView.setEditAccountOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view is cast to EditText, so this listener must only be attached to
                // an EditText.
                EditText editText = (EditText) view;
                if(hasLetters){
                    editText.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, false));
                    editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS|InputType.TYPE_CLASS_TEXT);
                    editText.setImeOptions(EditorInfo.IME_ACTION_DONE);


                } else {
                    editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS|InputType.TYPE_CLASS_NUMBER);
                    editText.setKeyListener(new DigitsKeyListener());
                    editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                }
                // The soft keyboard is requested after the input type changes, so it opens in the
                // chosen mode.
                InputMethodManager mgr = (InputMethodManager) balanceWithdrawView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * matches() requires the whole string to fit the pattern; "[0-9]{4}" accepts "1234" but
     * rejects "12345" and "123".
     */
    private boolean validateAccountNumber() {
        Pattern mPattern = Pattern.compile(accountMatchPattern);
        Matcher matcher = mPattern.matcher(accountNumber);
        return matcher.matches();
    }

    private boolean validatedRegisitrationNumber() {
        if (!regNumberNeeded) {
            return true; // There are no registration numbers if we are not to require them.
        }
        Pattern mPattern = Pattern.compile(regNrMatchPattern);
        Matcher matcher = mPattern.matcher(regNumber);
        return matcher.matches();
    }

    /**
     * True when the registration number is not needed or is non-null, the account number is
     * non-empty, and 0 < amount <= balance. With a balance of 1000, an amount of 1000 enables
     * proceed and 0 does not. An empty registration string passes here and is left to the regex
     * check on click.
     */
    private boolean checkEnabled() {
        return ((regNumberNeeded && regNumber != null) || !regNumberNeeded) && (accountNumber != null) && (!accountNumber.isEmpty()) && (amount > 0) && amount <= this.account.getBalanceAmount();
    }

    public void requestFailed() {
        // Proceed is re-enabled from the current inputs before the failure dialog shows, so the
        // user can retry.
        balanceWithdrawView.setProceedEnabled(checkEnabled());
        balanceWithdrawView.dialogFailed();
    }

    public void requestSucceeded() {
        balanceWithdrawView.dialogSucceeded();
    }

    public interface PaymentListener {
        void onWithdrawAmount(int ammount, String regNumber, String accountNumber, boolean validAccountNumber, boolean validRegNumber);
    }
}
