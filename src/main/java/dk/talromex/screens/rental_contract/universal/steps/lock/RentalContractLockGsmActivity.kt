/*
 * Hosts the lock step of a rental contract flow as a Hilt-injected screen activity whose view
 * model is resolved through the activity's viewModels delegate. ScreenView builds a ScreenScaffold
 * from the view model and the activity's message channel, and passes it a top bar, a bottom bar
 * and a content area that are mostly made by separate closure factories. The bottom bar is a
 * FixedButton whose enabled state comes from RentalContractLockGsmScreenLogic.
 * ConfirmCarIsLockedDialog and showContents render parts of a RentalContractLockGsmScreenContents:
 * the first as a Compose confirmation dialog, the second by copying four checkbox flags into a
 * view binding.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import androidx.compose.foundation.layout.imePadding

import androidx.activity.viewModels
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractLockGsmInnerContentsBinding
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint
class RentalContractLockGsmActivity :
    Hilt_RentalContractLockGsmActivity<RentalContractLockGsmScreenArgs, RentalContractLockGsmScreenContents, RentalContractLockGsmViewModel>() {
    /**
     * Gives the base screen class the class of the argument type this screen expects.
     */
    override val argsClass = RentalContractLockGsmScreenArgs::class.java

    /**
     * Resolved lazily on first access, so it is only read from methods that run after the activity
     * is created, such as ScreenView.
     */
    override val viewModel: RentalContractLockGsmViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // Created here and passed to both the top bar and the content closures so they share one
        // scroll position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = RentalContractLockGsmActivityScreenViewClosure(scrollState, systemUiController, this),
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                val action = L10n.Rental.Contract.Steps.LockGsm.action
                val canProceed = with(RentalContractLockGsmScreenLogic) { screenStateWithContents.canProceed }
                FixedButton(
                    onClick = RentalContractLockGsmActivityScreenViewClosure2x1(this@RentalContractLockGsmActivity),
                    buttonText = action,
                    topContent = RentalContractLockGsmActivityScreenViewClosure2x2(contents),
                    buttonEnabled = canProceed,
                )
            },
            content = RentalContractLockGsmActivityScreenViewClosure3(scrollState, this),
        )
    }

    @Composable
    internal fun ConfirmCarIsLockedDialog(
        contents: RentalContractLockGsmScreenContents,
        viewModel: RentalContractLockGsmViewModel,
    ) {
        // The dialog is part of the composition only while the contents flag is true, so it closes
        // once the view model publishes contents with the flag cleared.
        if (contents.showConfirmCarIsLockedDialog) {
            AlertDialog(
                onDismissRequest = { viewModel.onConfirmCarIsLockedDialogDismissed() },
                confirmButton = {
                    SecondaryMediumButton(
                        onClick = { viewModel.onConfirmCarIsLockedDialogConfirmed() },
                        text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.confirm,
                        colors = ButtonDefaults.colors(
                            style = SecondaryButtonStyle.Blue,
                        ),
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        onClick = { viewModel.onConfirmCarIsLockedDialogDismissed() },
                        text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.cancel,
                        colors = ButtonDefaults.colors(
                            style = SecondaryButtonStyle.Blue,
                        ),
                    )
                },
                title = {
                    Text(text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.title)
                },
                text = {
                    Text(text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.message)
                },
                containerColor = TalroMexTheme.colors.backgroundPlain,
            )
        }
    }

    /**
     * Declared as an extension on the view binding so the checkbox cells can be named directly;
     * each of the four cells takes its checked state from the matching flag in contents.
     */
    internal fun ActivityRentalContractLockGsmInnerContentsBinding.showContents(
        contents: RentalContractLockGsmScreenContents,
    ) {
        gloveCompartmentCheckboxCell.setChecked(contents.gloveCompartmentChecked, true)
        nothingInCarCheckboxCell.setChecked(contents.nothingInCarChecked, true)
        carIsCleanCheckboxCell.setChecked(contents.carIsCleanChecked, true)
        outsideTheCarCheckboxCell.setChecked(contents.outsideTheCarChecked, true)
    }
}
