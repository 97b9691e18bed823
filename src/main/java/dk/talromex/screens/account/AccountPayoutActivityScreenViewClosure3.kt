/*
 * Draws the account payout screen body from a ScreenStateWithContents holding
 * AccountPayoutScreenContents, as a composable function object that a host can invoke with its
 * padding. Flags in the contents decide the layout. A completed payout replaces everything with a
 * placeholder. Otherwise the screen shows an optional tax notice, the amount input, and the bank
 * details either as one summary cell or as separate inputs with red error notices. The scroll
 * state and activity are fixed at construction, so the same ScrollState is reused on every
 * invocation, and the activity is handed to the child content and click lambdas that need it.
 */
package dk.talromex.screens.account

import Y.b_2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dk.talromex.backend.model.domain.account.Account
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.InputCell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.utils.L10n

/**
 * Implements the three-argument composable function type directly, so an instance can be passed
 * wherever such a lambda is expected.
 */
internal class AccountPayoutActivityScreenViewClosure3(
    private val scrollState: ScrollState,
    private val activity: AccountPayoutActivity,
) : @Composable (
    b_2,
    PaddingValues,
    ScreenState.ScreenStateWithContents<AccountPayoutScreenContents>,
) -> Unit {

    /**
     * The OptIn is required because WindowInsets.isImeVisible is an experimental layout API; since
     * it is read during composition, showing or hiding the keyboard re-evaluates the padding
     * choice below.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(
        scaffold: b_2,
        innerPaddingModifiers: PaddingValues,
        screenState: ScreenState.ScreenStateWithContents<AccountPayoutScreenContents>,
    ) {
        // Every layout decision below comes from this one contents snapshot; a new screen state
        // recomposes the column with fresh values.
        val contents = screenState.contents

        // fillMaxSize comes before background so the plain background colour fills the whole
        // available area, not just the space the content takes.
        val backgroundModifier = Modifier
            .fillMaxSize()
            .background(TalroMexTheme.colors.backgroundPlain)
        // While the keyboard is shown only the top inset is kept and the IME inset pads the bottom
        val paddedModifier = if (WindowInsets.isImeVisible) {
            // Dropping the bottom scaffold padding here keeps it from stacking on top of the IME
            // inset, which would leave an extra gap above the keyboard.
            backgroundModifier.padding(top = innerPaddingModifiers.calculateTopPadding()).imePadding()
        } else {
            // Without the keyboard, the scaffold padding is applied on all sides as given.
            backgroundModifier.padding(innerPaddingModifiers)
        }

        // verticalScroll is applied after the padding so the scrolling region sits inside it, and
        // the shared scrollState keeps the offset between recompositions.
        Column(modifier = paddedModifier.verticalScroll(scrollState)) {
            // A completed payout overrides every other flag, so no form fields are drawn at all in
            // that case.
            if (contents.payoutCompleted) {
                val completion = L10n.Statistics.Withdraw.Completion
                ScreenPlaceholder(
                    Assets.EmptyState.transfers,
                    title = completion.title,
                    message = completion.description,
                )
            } else {
                // When taxes is null, neither the yellow notice nor the tax detail cell is drawn,
                // and the form starts directly with the amount section.
                val taxesInfo: Account.Taxes? = contents.account.taxes
                if (taxesInfo != null) {
                    NoticeCell(
                        highlightColor = NoticeCell.HighlightColor.YELLOW,
                        title = taxesInfo.title,
                        subtitle = taxesInfo.body,
                    )
                    // Tax detail cell placed directly under the notice; its content gets both the
                    // tax info and the activity.
                    Cell(
                        style = Cell.Style.Regular(),
                        content = AccountPayoutActivityScreenViewClosure3x2x1(taxesInfo, activity),
                    )
                }
                val withdraw = L10n.Statistics.Withdraw
                SectionTitle(withdraw.amountTitle)
                // The amount field's content lambda receives both contents and activity, while its
                // trailing content is built from contents alone.
                Cell(
                    style = Cell.Style.Input,
                    content = AccountPayoutActivityScreenViewClosure3x2x2(contents, activity),
                    trailingContent = AccountPayoutActivityScreenViewClosure3x2x3(contents),
                )
                // Copied into locals so the null checks in the condition below smart-cast them to
                // non-null for the summary cell.
                val accountHolderName = contents.accountHolderName
                val accountNumber = contents.bankAccountNumber
                val registrationNumber = contents.bankRegistrationNumber
                // Saved bank details are shown as one tappable cell unless they are being edited
                if (!contents.editingBankNumbers && accountHolderName != null && accountNumber != null &&
                    registrationNumber != null
                ) {
                    // For example, with editingBankNumbers false and all three values present,
                    // this summary cell is shown and a tap goes to the activity; if any value is
                    // null, such as a missing registration number, the edit inputs appear instead.
                    Cell(
                        style = Cell.Style.Regular(),
                        onClick = AccountPayoutActivityScreenViewClosure3x2x7(activity),
                        content = AccountPayoutActivityScreenViewClosure3x2x8(
                            accountHolderName,
                            contents,
                            registrationNumber,
                            accountNumber,
                        ),
                        trailingContent = `ComposableSingletons$AccountPayoutActivityKt`.`lambda-1`,
                    )
                } else {
                    // Edit form with one InputCell per field, each followed by a red notice only
                    // when that field's error flag is set.
                    SectionTitle(withdraw.accountTitle)
                    InputCell(
                        content = AccountPayoutActivityScreenViewClosure3x2x4(contents, activity),
                        title = withdraw.accountHolderNameTitle,
                    )
                    if (contents.accountHolderNameHasError) {
                        NoticeCell(
                            highlightColor = NoticeCell.HighlightColor.RED,
                            subtitle = L10n.Statistics.Withdraw.Error.accountHolderName,
                        )
                    }
                    // The registration number input and its error notice appear only when
                    // useBankAccountRegNumber is true; otherwise only the holder name and account
                    // number are requested.
                    if (contents.useBankAccountRegNumber) {
                        InputCell(
                            content = AccountPayoutActivityScreenViewClosure3x2x5(contents, activity),
                            title = L10n.Statistics.Withdraw.RegistrationNumber.title,
                        )
                        if (contents.bankRegistrationNumberHasError) {
                            NoticeCell(
                                highlightColor = NoticeCell.HighlightColor.RED,
                                subtitle = L10n.Statistics.Withdraw.Error.bankRegistrationTitle,
                            )
                        }
                    }
                    // The account number input is shown in the edit form whatever the
                    // registration-number flag, after the optional registration number.
                    InputCell(
                        content = AccountPayoutActivityScreenViewClosure3x2x6(contents, activity),
                        title = L10n.Statistics.Withdraw.Numberinput.bankAccountTitle,
                    )
                    if (contents.bankAccountNumberHasError) {
                        NoticeCell(
                            highlightColor = NoticeCell.HighlightColor.RED,
                            subtitle = L10n.Statistics.Withdraw.Error.bankAccountTitle,
                        )
                    }
                }
            }
        }
    }
}
