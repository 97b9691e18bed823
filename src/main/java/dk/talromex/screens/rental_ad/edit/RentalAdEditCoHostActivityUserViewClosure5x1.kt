/*
 * Zero-argument callback that sets the shared remove-confirmation flag to false, which closes the
 * dialog.
 */
package dk.talromex.screens.rental_ad.edit

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.MutableState

internal class RentalAdEditCoHostActivityUserViewClosure5x1(
    private val showRemoveCoHostConfirmationDialogDelegate: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        showRemoveCoHostConfirmationDialogDelegate.value = false
    }
}
