package dk.talromex.screens.rental_ad.edit

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.MutableState as l0_2

/**
 * Dismiss callback for the confirmation dialog; it always sets the flag back to false.
 */
internal class RentalAdEditCoHostActivityUserViewClosure5x1(
    private val showRemoveCoHostConfirmationDialogDelegate: l0_2<Boolean>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        showRemoveCoHostConfirmationDialogDelegate.value = false
    }
}
