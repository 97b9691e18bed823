/*
 * Draws a contract step's top bar from its menu actions. It shows a skip text action when the step
 * is skippable and a question icon that opens a dropdown of help items. The open state lives in a
 * remembered flag, and each item closes the menu before calling the matching listener method.
 */
package dk.talromex.screens.rental_contract.universal.steps

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.utils.L10n

/**
 * Top bar actions of a rental contract step: skip when the step is skippable, and a help menu with
 * the help channels the menu actions hold. Nothing is shown while the menu actions are null.
 */
@Composable
fun TopAppBarActionsScope.RentalContractStepTopBarActions(
    menuActions: RentalContractMenuActions?,
    viewModel: RentalContractStepTopBarActionsListener,
) {
    if (menuActions == null) return

    // Skip does not depend on help, so a skippable step without help channels shows only the skip
    // action.
    if (menuActions.skippable) {
        TextAction(text = L10n.Rental.Contract.Action.skip, onClick = viewModel::onSkipAction)
    }

    val help = menuActions.help
    // The icon appears only when help has at least one channel, so the menu never opens empty.
    // Help whose three channels are all null shows nothing.
    if (help != null && (help.ownerPhone != null || help.supportPhone != null || help.supportUrl != null)) {
        // remember keeps the open flag across recompositions. It starts closed and is reset by
        // dismissal or by any item tap.
        var showHelpMenu by remember { mutableStateOf(false) }
        Box {
            // Inside Box the implicit receiver is BoxScope, so the outer TopAppBarActionsScope is
            // named explicitly to reach ImageAction.
            this@RentalContractStepTopBarActions.ImageAction(
                asset = Assets.Navigation.TopBar.question,
                contentDescription = L10n.Rental.Contract.Keyless.Help.title,
                onClick = { showHelpMenu = true },
            )
            DropdownMenu(expanded = showHelpMenu, onDismissRequest = { showHelpMenu = false }) {
                // The items use the same null checks as the icon condition and appear in the order
                // owner, support, FAQ.
                if (help.ownerPhone != null) {
                    DropdownMenuItem(
                        text = { Text(text = L10n.Rental.Contract.Keyless.Help.Actions.callOwner) },
                        onClick = {
                            showHelpMenu = false
                            viewModel.onCallOwnerAction()
                        },
                    )
                }
                // The support item's label comes from help.supportPhoneText rather than L10n. Its
                // tap may show a blocker sheet first instead of dialling.
                if (help.supportPhone != null) {
                    DropdownMenuItem(
                        text = { Text(text = help.supportPhoneText) },
                        onClick = {
                            showHelpMenu = false
                            viewModel.onCallSupportAction()
                        },
                    )
                }
                if (help.supportUrl != null) {
                    DropdownMenuItem(
                        text = { Text(text = L10n.Rental.Contract.Keyless.Help.Actions.readFaq) },
                        onClick = {
                            showHelpMenu = false
                            viewModel.onReadFaqAction()
                        },
                    )
                }
            }
        }
    }
}
