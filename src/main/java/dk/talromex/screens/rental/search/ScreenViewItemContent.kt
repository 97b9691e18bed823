/*
 * Builds the content of each row in the option list. The returned lambda looks up the item at the
 * given index and draws it through the activity's item composable, with a callback that reports
 * option changes to the view model.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.view.recycler.entity.RentalAdSearchFilterOptionGroupMoreOptionsItem

class ScreenViewItemContentBody(private val items: List<RentalAdSearchFilterOptionGroupMoreOptionsItem>,
                            private val activity: RentalAdSearchFilterOptionGroupMoreOptionsActivity
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index must lie within items; an index out of range throws.
        val item = items[index]
        activity.RentalAdSearchFilterOptionGroupMoreOptionsItem(
            ScreenViewOptionChanged(activity.viewModel),
            item
        )
    }
}

fun ScreenViewItemContent(items: List<RentalAdSearchFilterOptionGroupMoreOptionsItem>, activity: RentalAdSearchFilterOptionGroupMoreOptionsActivity): @Composable (LazyItemScope, Int) -> Unit {
    val body = ScreenViewItemContentBody(items, activity)
    return { p1, p2 -> body(p1, p2) }
}
