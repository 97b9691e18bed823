/*
 * Scrolls the calendar grid to the item index stored in scrollDateIndex, where -1 means there is
 * no target. The negative offset is spacing6 converted to whole pixels through density, and it
 * shifts the target back by that amount.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

internal class RentalPeriodPickerActivityCalendarViewClosure2x1(
	private val lazyGridState: LazyGridState,
	private val density: Density,
	private val scrollDateIndex: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if (scrollDateIndex.value != -1) {
			lazyGridState.scrollToItem(
				index = scrollDateIndex.value,
				scrollOffset = -with(density) { SpacingTokens.spacing6.toPx() }.toInt()
			)
		}
	}
}
