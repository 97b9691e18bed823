package dk.talromex.screens.rental.condition_photos

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

import org.jetbrains.annotations.NotNull

/**
 * Falls back to the activity's default extras when there is no producer or it returns null.
 */
class RentalConditionPhotosActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val viewModelsOwner: ComponentActivity
) : Function0<CreationExtras> {
    /** Uses the producer's extras when it yields some, else the activity's default extras. */
    @NotNull
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: viewModelsOwner.defaultViewModelCreationExtras
}
