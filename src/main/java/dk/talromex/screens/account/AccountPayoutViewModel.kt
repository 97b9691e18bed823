/*
 * Drives a payout screen: it loads the user account, holds the withdraw amount and bank details
 * typed in, checks those details against regex formats carried on the account, and sends a
 * withdrawal request. Each of the four input fields goes through its own
 * UserInputValueChangeHandler, whose immediate and debounced hooks launch closures that change
 * screen contents. onResume sets the locale first and then either refreshes Updated contents or
 * calls update(), so parsing and formatting use the current default decimal separator. Amounts are
 * parsed to floats with '.' and formatted back with at most two fraction digits.
 */
package dk.talromex.screens.account

import androidx.lifecycle.viewModelScope
import android.net.Uri
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.account.WithdrawBalanceData
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.UserInputValueChangeHandler
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

class AccountPayoutViewModel @Inject constructor(
) : ScreenViewModel<AccountPayoutScreenArgs, AccountPayoutScreenContents>() {

    companion object {

        /**
         * Parsed amounts are rebuilt with this separator because toFloatOrNull only accepts '.',
         * whatever the locale uses.
         */
        private const val ENGLISH_DECIMAL_SEPARATOR = "."
    }

    /**
     * A TypeReference keeps the full generic ScreenState type for Jackson, which type erasure
     * would otherwise lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<AccountPayoutScreenContents>> =
        AccountPayoutViewModelStateTypeReferenceClosure()

    /**
     * Holds the latest fetch so update() can cancel it and only the newest request applies its
     * result.
     */
    private var updateJob: Job? = null

    internal var locale: Locale = Locale.getDefault()
    private var decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
    /**
     * Replaced by setLocale on each resume with a two-fraction-digit, ungrouped format tied to the
     * locale's symbols.
     */
    private var decimalFormat: DecimalFormat = DecimalFormat()

    /**
     * Unlike the other three handlers, the debounced hook here runs with a state snapshot that
     * requires contents, so it needs loaded screen contents to act.
     */
    private val withdrawAmountTextValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(
                block = AccountPayoutViewModelWithdrawAmountTextValueChangeHandlerOnValueChangeClosure1x1(
                    this@AccountPayoutViewModel,
                    value,
                ),
            )
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launchWithStateSnapshotRequireContents(
                block = AccountPayoutViewModelWithdrawAmountTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                    this@AccountPayoutViewModel,
                    value,
                ),
            )
        }
    }

    private val accountHolderNameValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(
                block = AccountPayoutViewModelAccountHolderNameValueChangeHandlerOnValueChangeClosure1x1(
                    this@AccountPayoutViewModel,
                    value,
                ),
            )
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(
                block = AccountPayoutViewModelAccountHolderNameValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                    this@AccountPayoutViewModel,
                    value,
                ),
            )
        }
    }

    private val bankAccountNumberValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(
                block = AccountPayoutViewModelBankAccountNumberValueChangeHandlerOnValueChangeClosure1x1(
                    this@AccountPayoutViewModel,
                    value,
                ),
            )
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(
                block = AccountPayoutViewModelBankAccountNumberValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                    this@AccountPayoutViewModel,
                    value,
                ),
            )
        }
    }

    private val bankRegistrationNumberValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(
                block = AccountPayoutViewModelBankRegistrationNumberValueChangeHandlerOnValueChangeClosure1x1(
                    this@AccountPayoutViewModel,
                    value,
                ),
            )
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(
                block = AccountPayoutViewModelBankRegistrationNumberValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                    this@AccountPayoutViewModel,
                    value,
                ),
            )
        }
    }
    /**
     * A null format means no rule, so any value passes; with a format, a null value fails.
     * matches() checks the whole string, so "12a" fails "\d+". The pattern is compiled again on
     * every call.
     */
    private fun matches(string: String?, format: String?): Boolean {
        return if (format != null) {
            string?.let {
                val regex = Pattern.compile(format)
                val matcher = regex.matcher(it)
                matcher.matches()
            } ?: false
        } else {
            true
        }
    }

    /**
     * Puts back a separator that formatting dropped. With ',' as separator, formatted "12" and
     * typed "12," give "12,", because the first ',' is at the last index 2. For typed "1,2," the
     * first ',' is at 1, not 3, so the text is left as is. Input with no separator gives -1 and
     * never matches.
     */
    internal fun String.restoreTrailingDecimalSeparatorIfNeeded(originalUserInput: String) = with(decimalFormatSymbols) {
        if (!contains(decimalSeparator) &&
            originalUserInput.isNotEmpty() &&
            originalUserInput.indexOf(decimalSeparator) == originalUserInput.lastIndex
        ) {
            "${this@restoreTrailingDecimalSeparatorIfNeeded}$decimalSeparator"
        } else {
            this@restoreTrailingDecimalSeparatorIfNeeded
        }
    }

    /**
     * The format and symbols are rebuilt together, so parsing and output always share one decimal
     * separator.
     */
    private fun setLocale(locale: Locale) {
        this.locale = locale
        this.decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
        decimalFormat = DecimalFormat("#.##", decimalFormatSymbols).apply {
            isGroupingUsed = false
        }
    }

    /**
     * Rounds to at most two fraction digits and drops trailing zeros: 1234.5f gives "1234,5" under
     * ',' and 12f gives "12", with no grouping marks.
     */
    internal fun Float.toPriceAmountText(): String = decimalFormat.format(this)

    // Keeps digits and the first locale decimal separator (as '.'), then clamps to the allowed range.
    internal fun String.toWithdrawAmountFloatValue(maximumWithdrawAmountFloatValue: Float): Float? =
        fold("") { acc, char ->
            val value = when {
                // Grouping marks and other characters are skipped, so "1.234,56" under ',' becomes
                // "1234.56".
                char.isDigit() -> acc + char
                // Only the first separator counts: under '.', "12.5.3" becomes "12.53". Empty or
                // digit-free input gives "", which parses to null.
                char == decimalFormatSymbols.decimalSeparator && !acc.contains(ENGLISH_DECIMAL_SEPARATOR) -> {
                    acc + ENGLISH_DECIMAL_SEPARATOR
                }
                else -> acc
            }
            // After parsing, the value is clamped to 0..maximum, so 1234.56 with a maximum of 1000
            // becomes 1000.
            value
        }.toFloatOrNull()?.coerceIn(0f, maximumWithdrawAmountFloatValue)

    internal fun update() {
        updateJob?.cancel()

        // UPDATE_INITIATED is published before the request, while the second closure gets the
        // snapshot taken before that event.
        updateJob = viewModelScope.launchWithStateSnapshot { stateSnapshot ->
            val stateSnapshotUpdateInitiated = stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
            updateState(stateSnapshotUpdateInitiated)

            with(UserEndpoints) { backendClient.getUserAccount() }.fold(
                AccountPayoutViewModelUpdateClosure1x1(this@AccountPayoutViewModel),
                AccountPayoutViewModelUpdateClosure1x2(stateSnapshot, this@AccountPayoutViewModel),
            )
        }
    }

    fun onAccountHolderName(accountHolderName: String) {
        accountHolderNameValueChangeHandler(accountHolderName)
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateSnapshot ->
            val contents = stateSnapshot.requireContents()
            // Throws if holder name or account number is missing; the registration number may stay
            // null, and then it passes only if its format is null too.
            val accountHolderName = requireNotNull(contents.accountHolderName)
            val bankAccountNumber = requireNotNull(contents.bankAccountNumber)
            val bankRegistrationNumber = contents.bankRegistrationNumber

            val accountHolderNameValid = matches(accountHolderName, contents.account.bankAccountHolderNameFormat)
            val bankAccountNumberValid = matches(contents.bankAccountNumber, contents.account.bankAccountNumberFormat)
            val bankRegistrationNumberValid = matches(contents.bankRegistrationNumber, contents.account.bankRegNumberFormat)

            val isInputValid = accountHolderNameValid && bankAccountNumberValid && bankRegistrationNumberValid
            // The withdraw amount is required only once all three fields pass; the progress HUD is
            // shown before the request is sent.
            if (isInputValid) {
                showProgressHUD(ProgressHUDState.Loading)

                val withdrawAmountFloatValue = requireNotNull(contents.withdrawAmountFloatValue)
                val withdrawBalanceData = WithdrawBalanceData(
                    amount = withdrawAmountFloatValue,
                    accountHolderName = accountHolderName,
                    bankAccountNumber = bankAccountNumber,
                    bankRegNumber = bankRegistrationNumber,
                )
                with(UserEndpoints) { backendClient.withdrawBalance(
                    body = withdrawBalanceData,
                ) }.fold(
                    AccountPayoutViewModelOnActionButtonClickedClosure1x3(this@AccountPayoutViewModel),
                    AccountPayoutViewModelOnActionButtonClickedClosure1x4(this@AccountPayoutViewModel),
                )
            } else {
                // On failure no request is sent; the three validity flags go to the closures that
                // decide whether contents need changing.
                updateExistingContentsIfNeeded(
                    updateNeededChecker = AccountPayoutViewModelOnActionButtonClickedClosure1x1(
                        accountHolderNameValid,
                        bankAccountNumberValid,
                        bankRegistrationNumberValid,
                    ),
                    newContentsProducer = AccountPayoutViewModelOnActionButtonClickedClosure1x2(
                        accountHolderNameValid,
                        bankAccountNumberValid,
                        bankRegistrationNumberValid,
                    ),
                )
            }
        }
    }

    fun onBankAccountNumber(bankAccountNumber: String) {
        bankAccountNumberValueChangeHandler(bankAccountNumber)
    }

    fun onBankRegistrationNumber(bankRegistrationNumber: String) {
        bankRegistrationNumberValueChangeHandler(bankRegistrationNumber)
    }

    fun onChangeBankNumbers() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = AccountPayoutViewModelOnChangeBankNumbersClosure1x1(),
                newContentsProducer = AccountPayoutViewModelOnChangeBankNumbersClosure1x2(),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        setLocale(Locale.getDefault())
        viewModelScope.launchWithStateSnapshot {
            // Contents already loaded are refreshed in place; any other state triggers a full
            // fetch.
            if (it is ScreenState.ScreenStateWithContents.Updated) {
                updateExistingContentsIfNeeded(
                    updateNeededChecker = AccountPayoutViewModelOnResumeClosure1x1(this@AccountPayoutViewModel),
                    newContentsProducer = AccountPayoutViewModelOnResumeClosure1x2(this@AccountPayoutViewModel),
                )
            } else {
                update()
            }
        }
    }

    fun onTaxesClicked(url: HttpUrl) {
        // The OkHttp URL is turned into an Android Uri through its string form for the external
        // viewer.
        navigate(ScreenNavigation.External.Viewer(Uri.parse(url.toString())))
    }

    fun onWithdrawAmountTextChanged(withdrawAmountText: String) {
        withdrawAmountTextValueChangeHandler(withdrawAmountText)
    }
}
