/*
 * Shows a payout screen where the user types an amount to withdraw from their account balance,
 * with the state held in an activity-scoped view model and drawn with Compose. Each edit in the
 * amount field goes to the view model, and the field then redraws from the updated contents. The
 * bottom button sends the withdrawal through the view model, and AccountPayoutScreenLogic decides
 * from the same state whether the button is enabled. Once the contents report the payout as
 * completed, the title, balance and button are hidden, and only the scrolling body stays.
 */
package dk.talromex.screens.account

import androidx.compose.foundation.layout.imePadding
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.CellChevron
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.composables.text.Title
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

class AccountPayoutActivity :
    Hilt_AccountPayoutActivity<AccountPayoutScreenArgs, AccountPayoutScreenContents, AccountPayoutViewModel>() {
    /**
     * Supplies the args type as a runtime Class, because the generic type parameter alone is
     * erased on the JVM.
     */
    override val argsClass: Class<AccountPayoutScreenArgs> = AccountPayoutScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it survives
     * configuration changes.
     */
    override val viewModel: AccountPayoutViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // One scroll state is remembered across recompositions and passed both to the top bar and
        // to the scrolling body, so the two share the same position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()
        // The top bar gets a state that may not have contents yet, so it uses contentsOrNull. The
        // bottom bar and the body are given a state that already carries contents.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = { screenState ->
                TopAppBar(
                    title = {
                        screenState.contentsOrNull()?.let { contents ->
                            if (!contents.payoutCompleted) {
                                // The title area stays empty until contents load, and again after
                                // the payout completes.
                                Column {
                                    Title(
                                        text = L10n.Statistics.Withdraw.title
                                    )
                                    // The balance shown here is the account balance formatted by
                                    // CurrencyUtils, not the amount typed below.
                                    Subtitle(
                                        text = L10n.Statistics.Withdraw.balance(
                                            balance = CurrencyUtils.format(contents.account.balance)
                                        )
                                    )
                                }
                            }
                        }
                    },
                    scrollState = scrollState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.back,
                            L10n.Shared.back,
                        )
                    }
                )
            },
            bottomBar = { screenStateWithContents ->
                if (!screenStateWithContents.contents.payoutCompleted) {
                    // Each recomposition works out isEnabled again from the current state. A click
                    // only notifies the view model, which carries out the withdrawal.
                    FixedButton(
                        text = L10n.Statistics.Withdraw.withdrawAmountButtonActionTitle,
                        onClick = {
                            viewModel.onActionButtonClicked()
                        },
                        enabled = with(AccountPayoutScreenLogic) { screenStateWithContents.canProceed },
                    )
                }
            },
        ) { innerPadding, screenStateWithContents ->
            val focusManager = LocalFocusManager.current
            // The body reads contents on every recomposition, so the field and the taxes button
            // always match the latest state.
            val contents = screenStateWithContents.contents
            Column(
                modifier = Modifier.padding(innerPadding).verticalScroll(scrollState)
            ) {
                // The field is controlled by the view model: it shows only
                // contents.withdrawAmountText, so a typed character appears only after the view
                // model puts it into the contents. The Done keyboard action clears focus from the
                // field.
                OutlinedTextField(
                    value = contents.withdrawAmountText.orEmpty(),
                    onValueChange = { updatedText ->
                        viewModel.onWithdrawAmountTextChanged(
                            withdrawAmountText = updatedText
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = {
                        Text(text = INPUT_WITHDRAW_AMOUNT_TEXT_PLACEHOLDER)
                    },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = { focusManager.clearFocus() }
                    ),
                )
                // The taxes button appears only when the account has taxes. Its URL is passed to
                // the view model on click rather than opened here.
                contents.account.taxes?.let { taxes ->
                    Column {
                        SecondaryMediumButton(
                            onClick = { viewModel.onTaxesClicked(url = taxes.button.url) },
                            text = taxes.button.title,
                            colors = ButtonDefaults.colors(
                                style = SecondaryButtonStyle.Blue,
                            ),
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
                val accountHolderName = contents.accountHolderName
                val accountNumber = contents.bankAccountNumber
                val registrationNumber = contents.bankRegistrationNumber
                // Saved bank details are shown as one tappable cell unless they are being edited
                if (!contents.editingBankNumbers && accountHolderName != null && accountNumber != null &&
                    registrationNumber != null
                ) {
                    Cell(
                        style = Cell.Style.Regular(),
                        onClick = { viewModel.onChangeBankNumbers() },
                        content = {
                            Title(text = accountHolderName)
                            Subtitle(text = "$registrationNumber $accountNumber")
                        },
                        trailingContent = { CellChevron() },
                    )
                } else {
                    SectionTitle(L10n.Statistics.Withdraw.accountTitle)
                    InputCell(
                        content = { TextLine(accountHolderName.orEmpty(), viewModel::onAccountHolderName) },
                        title = L10n.Statistics.Withdraw.accountHolderNameTitle,
                    )
                    // Each error notice sits directly under the field it refers to.
                    if (contents.accountHolderNameHasError) {
                        NoticeCell(highlightColor = NoticeCell.HighlightColor.RED, text = L10n.Statistics.Withdraw.Error.accountHolderName)
                    }
                    if (contents.useBankAccountRegNumber) {
                        InputCell(
                            content = { TextLine(registrationNumber.orEmpty(), viewModel::onBankRegistrationNumber) },
                            title = L10n.Statistics.Withdraw.RegistrationNumber.title,
                        )
                        if (contents.bankRegistrationNumberHasError) {
                            NoticeCell(highlightColor = NoticeCell.HighlightColor.RED, text = L10n.Statistics.Withdraw.Error.bankRegistrationTitle)
                        }
                    }
                    InputCell(
                        content = { TextLine(accountNumber.orEmpty(), viewModel::onBankAccountNumber) },
                        title = L10n.Statistics.Withdraw.Numberinput.bankAccountTitle,
                    )
                    if (contents.bankAccountNumberHasError) {
                        NoticeCell(highlightColor = NoticeCell.HighlightColor.RED, text = L10n.Statistics.Withdraw.Error.bankAccountTitle)
                    }
                }
            }
        }
    }

    /**
     * Calls super first so the base activity finishes its own setup before the window flag is
     * changed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen lays itself out edge to edge and handles the window insets on its own.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    companion object {
        private const val INPUT_WITHDRAW_AMOUNT_TEXT_EMPTY: String = ""

        /**
         * Shown as a hint only while the field's value is empty.
         */
        private const val INPUT_WITHDRAW_AMOUNT_TEXT_PLACEHOLDER: String = "0"
    }
}
