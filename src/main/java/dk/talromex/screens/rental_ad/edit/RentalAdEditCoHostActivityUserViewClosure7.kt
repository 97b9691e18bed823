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
 * Cancel button of the remove dialog; it only hides the dialog and leaves the co-host in place.
 */
internal class RentalAdEditCoHostActivityUserViewClosure7(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
    private val showRemoveCoHostConfirmationDialogDelegate: l0_2<Boolean>,
) : Lambda<Unit>(2), (l_2, Int) -> Unit {

    override fun invoke(composer: l_2, changed: Int) {
        // Nothing changed and the composer may skip: reuse the previous output
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    1549752983,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.UserView.<anonymous> (RentalAdEditCoHostActivity.kt:606)",
                )
            }

            // Remembered handler that closes the remove confirmation dialog
            composer.e(1687144652)
            // The stored lambda captures the delegate from the first composition; a new delegate
            // passed in later would not be picked up.
            val showRemoveCoHostConfirmationDialogDelegate = showRemoveCoHostConfirmationDialogDelegate
            var rememberedValue = composer.f()
            if (rememberedValue == l_2.a.a()) {
                rememberedValue = {
                    RentalAdEditCoHostActivity.setShowRemoveCoHostConfirmationDialog(
                        showRemoveCoHostConfirmationDialogDelegate,
                        false,
                    )
                }
                composer.I(rememberedValue)
            }

            @Suppress("UNCHECKED_CAST")
            val onCancelClick = rememberedValue as () -> Unit

            // Closes the remember group opened with e above; removing it would leave the group
            // stack unbalanced.
            composer.N()

            SecondaryMediumButton(
                onCancelClick,
                userElement.actions.remove.confirmationDialog.cancelTitle,
                ButtonDefaults.colors(SecondaryButtonStyle.Blue, composer, ButtonDefaults.`$stable` shl 3 or 6),
                null,
                null,
                0.0f,
                false,
                composer,
                SecondaryButtonColors.`$stable` shl 6 or 6,
                120,
            )

            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
