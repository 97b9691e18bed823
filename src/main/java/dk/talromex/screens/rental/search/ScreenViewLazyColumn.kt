/*
 * Fills the lazy column with one row per option item. Each row is keyed by its option key, shares
 * one content type, and is drawn by ScreenViewItemContent.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.lazy.LazyListScope
import dk.talromex.view.recycler.entity.RentalAdSearchFilterOptionGroupMoreOptionsItem

internal class ScreenViewLazyColumn(
    private val optionItems: List<RentalAdSearchFilterOptionGroupMoreOptionsItem>,
    private val activity: RentalAdSearchFilterOptionGroupMoreOptionsActivity
) : Function1<LazyListScope, Unit> {

    override fun invoke(LazyColumn: LazyListScope) {
        // The key, content-type and content lambdas all read the same optionItems list that sets
        // count, so every index they get is in range.
        LazyColumn.items(
            count = optionItems.size,
            key = ScreenViewItemsKey(ScreenViewItemKey, optionItems),
            contentType = ScreenViewItemsContentType(ScreenViewItemsNoContentType, optionItems),
            itemContent = ScreenViewItemContent(optionItems, activity)
        )
    }
}
