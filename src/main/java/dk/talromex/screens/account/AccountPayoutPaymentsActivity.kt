/*
 * Builds the screen that lists an account's payout and payment entries as a scrolling column of
 * tappable rows, each forwarding its tap to a matching view-model handler. The activity turns off
 * system-window fitting in onCreate, so the scaffold's inner padding is what keeps the rows clear
 * of the system bars. Row data is read from the contents carried in the scaffold's screen state.
 * The balance text and the taxes row appear only when their values are present.
 */
package dk.talromex.screens.account

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.CellChevron
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Alignment

/**
 * Hilt injection into this activity relies on this annotation, and the view model obtained through
 * viewModels() depends on that.
 */
@AndroidEntryPoint
class AccountPayoutPaymentsActivity : Hilt_AccountPayoutPaymentsActivity<AccountPayoutPaymentsScreenArgs, AccountPayoutPaymentsScreenContents, AccountPayoutPaymentsViewModel>() {

    /**
     * Hands the base class the Java class of this screen's argument type.
     */
    override val argsClass = AccountPayoutPaymentsScreenArgs::class.java

    /**
     * The viewModels() delegate creates the view model lazily and scopes it to the activity, so it
     * outlives configuration changes such as rotation.
     */
    override val viewModel: AccountPayoutPaymentsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate so the window already exists. The content then draws edge to
        // edge behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    @Composable
    override fun ScreenView() {
        // The same scroll state is passed to the top bar and to the column's verticalScroll. Both
        // therefore observe a single scroll position.
        val scrollState = rememberScrollState()
        // Remembered across recompositions and handed to the top bar together with the scroll
        // state.
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.systemBarsPadding(),

            /**
             * Top app bar
             */
            topBar = {
                TopAppBar(
                    title = { Text(text = L10n.Account.Payout.Payments.title) },
                    scrollState = scrollState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.back,
                            L10n.Shared.back,
                        )
                    },
                )
            },

            /**
             * Screen Contents
             */
            content = { innerPaddingModifier, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPaddingModifier)
                        .verticalScroll(scrollState),
                ) {
                    // Payout row. Its end slot shows the account balance text only when balance is
                    // non-null. When balance is null, the row keeps its title and chevron and the
                    // end slot stays empty.
                    Cell(
                        Cell.Style.Standalone(),
                        onClick = { viewModel.onPayoutClicked() },
                        content = {
                            Text(
                                text = L10n.Account.Payout.Payments.Payout.title,
                                style = TalroMexTheme.typography.bodyM,
                            )
                        },
                        trailingContent = {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                contents.accountEdit.balance?.let { balance ->
                                    Text(
                                        text = balance,
                                        style = TalroMexTheme.typography.bodyM,
                                    )
                                }
                                CellChevron()
                            }
                        },
                    )

                    // Payments row. It is always shown and has no end content.
                    Cell(
                        Cell.Style.Standalone(),
                        onClick = { viewModel.onPaymentsClicked() },
                        content = {
                            Text(
                                text = L10n.Account.Payout.Payments.Payments.title,
                                style = TalroMexTheme.typography.bodyM,
                            )
                        },
                        trailingContent = { CellChevron() },
                    )
                    // The taxes row exists only when taxInformation is non-null, and its destination
                    // is passed to onTaxesClicked. For example, with no taxInformation the column holds
                    // four rows: payout, payments, invoice and payment methods.
                    contents.accountEdit.taxInformation?.let { taxInformation ->
                        Cell(
                            Cell.Style.Standalone(),
                            onClick = { viewModel.onTaxesClicked(taxInformation.destination) },
                            content = {
                                Text(
                                    text = L10n.Account.Payout.Payments.Taxes.title,
                                    style = TalroMexTheme.typography.bodyM,
                                )
                            },
                            trailingContent = { CellChevron() },
                        )
                    }
                    // Invoice row. It is always shown, and its tap goes to onInvoiceClicked with
                    // no arguments.
                    Cell(
                        Cell.Style.Standalone(),
                        onClick = { viewModel.onInvoiceClicked() },
                        content = {
                            Text(
                                text = L10n.Account.Payout.Payments.Invoice.title,
                                style = TalroMexTheme.typography.bodyM,
                            )
                        },
                        trailingContent = { CellChevron() },
                    )
                    // Payment methods row. It is always shown and is the last entry in the
                    // scrolling column.
                    Cell(
                        Cell.Style.Standalone(),
                        onClick = { viewModel.onPaymentMethodsClicked() },
                        content = {
                            Text(
                                text = L10n.Account.Payout.Payments.Payment.Methods.title,
                                style = TalroMexTheme.typography.bodyM,
                            )
                        },
                        trailingContent = { CellChevron() },
                    )
                }
            },
        )
    }
}
