/*
 * Size-change callback that writes the reported pixel size into a MutableState, so composables
 * that read it recompose with the new size.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure3x2x1x1(private val mapSizeState: MutableState<IntSize>): (IntSize) -> Unit {
    override operator fun invoke(size: IntSize) {
        this.mapSizeState.value = size
    }
}
