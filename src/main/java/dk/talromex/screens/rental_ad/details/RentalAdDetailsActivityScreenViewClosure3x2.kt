/*
 * Suspend callback that scrolls the details list to a requested section and then reports the
 * request as handled to the view model. The section key is looked up in itemKeys, so an index in
 * that list must match the index of the same item in the lazy list.
 */
package dk.talromex.screens.rental_ad.details

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density

internal class RentalAdDetailsActivityScreenViewClosure3x2(
    private val scrollToSection: String?,
    private val itemKeys: List<String>,
    private val density: Density,
    private val lazyListState: LazyListState,
    private val activity: RentalAdDetailsActivity,
    private val innerPaddingModifier: PaddingValues
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val scrollToSection = this.scrollToSection
        if (scrollToSection != null) {
            val scrollToItemIndex = this.itemKeys.indexOfFirst { it == scrollToSection }
            // indexOfFirst returns -1 for an unknown key. In that case there is no scroll, but the
            // request is still reported as handled.
            if (scrollToItemIndex != -1) {
                // Negative offset compensates for the top content padding
                val firstItemOffsetInPx = with(this.density) {
                    -this@RentalAdDetailsActivityScreenViewClosure3x2.innerPaddingModifier.calculateTopPadding().roundToPx()
                }
                // For example, 56dp of top padding at density 2 gives an offset of -112px, so the
                // target item stops just below the padding instead of under the bar.
                this.lazyListState.scrollToItem(scrollToItemIndex, firstItemOffsetInPx)
            }
        }
        // Runs on every call, including when no section was requested.
        activity.viewModel.onScrollToSectionHandled()
    }
}
