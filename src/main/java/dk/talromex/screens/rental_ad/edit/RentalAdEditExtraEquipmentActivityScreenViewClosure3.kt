/*
 * Builds the composable body that the screen calls with its box scope, inner padding and a screen
 * state that holds contents. The body reads the contents once and fills a LazyColumn sized to the
 * whole box, painted with the theme background and inset by the scaffold padding. The list's
 * scroll state comes from the caller, so scrolling is kept across recompositions. The list starts
 * with two fixed header items, followed by one title row and a run of cells for each category. The
 * bottom sheet is composed after the list, using the same contents.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

// Scaffold content: the extra equipment list grouped by category, followed by the bottom sheet.
internal fun RentalAdEditExtraEquipmentActivityScreenViewClosure3(
    lazyListState: LazyListState,
    activity: RentalAdEditExtraEquipmentActivity
): @Composable (BoxScope,
    innerPaddingModifier: PaddingValues,
    screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditExtraEquipmentScreenContents>,
) -> Unit = { _, innerPaddingModifier, screenStateWithContents ->
    val screenContents = screenStateWithContents.contents

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = TalroMexTheme.colors.backgroundPlain)
            .padding(innerPaddingModifier),
        state = lazyListState
    ) {
        // The two header keys are fixed strings, and keys must be unique within one LazyColumn,
        // where Compose rejects a reused key. A category whose name equals one of these strings
        // would therefore clash with a header.
        item(
            key = "how_it_works_section_title",
            contentType = RentalAdEditExtraEquipmentActivityScreenViewClosure3x1x1,
            content = RentalAdEditExtraEquipmentActivityScreenViewClosure3x1x2(activity)
        )

        item(
            key = "how_it_works_section_body",
            contentType = RentalAdEditExtraEquipmentActivityScreenViewClosure3x1x3,
            content = ComposableSingletonsRentalAdEditExtraEquipmentActivity.lambda_2
        )

        // Items are added in category order. For example, category A with two items and category B
        // with one item give 2 headers + A title + 2 cells + B title + 1 cell, which is 7 rows.
        screenContents.rentalAdEditExtraEquipment.extraEquipmentCategories.forEach { category ->
            val categoryName = category.category

            // Keying the title by category name means two categories with the same name would
            // collide. The shared section_title content type lets Compose reuse title rows across
            // categories.
            item(
                key = categoryName,
                contentType = "section_title",
                content = RentalAdEditExtraEquipmentActivityScreenViewClosure3x1x4x1(category)
            )

            // Each cell receives categoryName, captured from the enclosing loop, so a cell knows
            // which category its equipment belongs to.
            items(
                items = category.extraEquipmentList,
                key = RentalAdEditExtraEquipmentActivityScreenViewClosure3x1x4x2,
                contentType = {
                    "extra_equipment_cell"
                },
                itemContent = { extraEquipment ->
                    activity.ExtraEquipmentCell(categoryName, extraEquipment)
                }
            )
        }
    }

    activity.BottomSheet(screenContents.bottomSheetContent)
}
