package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.MutableState as l0_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Confirm button of the remove dialog; it is the only place shown here that triggers the removal.
 */
internal class RentalAdEditCoHostActivityUserViewClosure6(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
    private val activity: RentalAdEditCoHostActivity,
    private val showRemoveCoHostConfirmationDialogDelegate: l0_2<Boolean>,
) : Lambda<Unit>(2), (l_2, Int) -> Unit {

    override fun invoke(composer: l_2, changed: Int) {
        // Nothing changed and the composer may skip: reuse the previous output
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    568798169,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.UserView.<anonymous> (RentalAdEditCoHostActivity.kt:596)",
                )
            }

            SecondaryMediumButton(
                {
                    // The view model is told first and the dialog is closed afterwards, so one tap
                    // both removes the co-host and hides the dialog.
                    activity.viewModel.onRemoveCoHostConfirmationClicked()
                    RentalAdEditCoHostActivity.setShowRemoveCoHostConfirmationDialog(
                        showRemoveCoHostConfirmationDialogDelegate,
                        false,
                    )
                },
                userElement.actions.remove.confirmationDialog.confirmTitle,
                ButtonDefaults.colors(SecondaryButtonStyle.Red, composer, ButtonDefaults.`$stable` shl 3 or 6),
                null,
                null,
                0.0f,
                false,
                composer,
                SecondaryButtonColors.`$stable` shl 6,
                120,
            )

            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
