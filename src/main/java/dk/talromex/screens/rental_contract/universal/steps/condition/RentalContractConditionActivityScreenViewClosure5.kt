/*
 * Builds the screen body as a composable lambda. The factory wraps a body object that holds the
 * list state and the activity. Each call renders a LazyColumn from the screen contents and then
 * the activity's two bottom sheets. The column always starts with a header and ends with a spacer.
 * Between them come an optional hard-to-take-photos cell, then either the photo list with its
 * section title or a notice, depending on the contents' mode.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

/**
 * The caller supplies lazyListState, which is handed straight to the LazyColumn, so scrolling is
 * controlled through that caller's state object. The activity provides the composables for photo
 * cells and bottom sheets.
 */
internal class RentalContractConditionActivityScreenViewClosure5Body(
    private val lazyListState: LazyListState,
    private val activity: RentalContractConditionActivity
) {
    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractConditionScreenContents>
    ) {
        val contents = screenStateWithContents.contents
        // The scaffold padding is applied after the background, so the background also fills the
        // padded area.
        LazyColumn(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxWidth()
                .padding(innerPaddingModifier),
            state = lazyListState
        ) {
            // Fixed item contents come from ComposableSingletons; only the photo cells and the
            // click handler depend on this screen's data.
            val composableSingletons = ComposableSingletons
            item(
                key = "illustration_text_cell",
                contentType = "illustration_text_cell",
                content = composableSingletons.header
            )
            // This cell is added only when the condition flags hard-to-take photos; clicking it
            // runs a closure built with the activity.
            if (contents.rentalContractCondition.showHardToTakePhotos) {
                item(key = "hard_to_take_photos_text", contentType = "cell") {
                    Cell(
                        style = Cell.Style.Regular(),
                        onClick = RentalContractConditionActivityScreenViewClosure5x1x1x1(activity),
                        content = composableSingletons.hardToAccessText
                    )
                }
            }
            // Keys must be unique within the column, and photo items are keyed by photo name, so
            // two items with the same name would clash, which Compose rejects at runtime. Any mode
            // other than LIST or PHOTO_FLOW adds nothing here.
            when (contents.mode) {
                RentalContractConditionScreenContents.Mode.LIST -> {
                    item(
                        key = "photos_section_title",
                        contentType = "section_title",
                        content = composableSingletons.photosSectionTitle
                    )
                    val rentalContractConditionPhotoItems = contents.rentalContractConditionPhotoItems
                    items(
                        items = rentalContractConditionPhotoItems,
                        key = { rentalContractConditionPhotoItem ->
                            "rental_contract_condition_photo_item_" + rentalContractConditionPhotoItem.photo.name
                        },
                        contentType = { "rental_contract_condition_photo_item_cell" }
                    ) { item ->
                        activity.RentalContractConditionPhotoItemCell(item)
                    }
                }
                RentalContractConditionScreenContents.Mode.PHOTO_FLOW -> item(
                    key = "take_photos_notice_cell",
                    contentType = "notice_cell",
                    content = composableSingletons.carConditionAlert
                )
                else -> Unit
            }
            // The spacer is added last in every mode, after whatever the mode branch added.
            item(
                key = "bottom_spacer",
                contentType = "spacer",
                content = composableSingletons.spacer
            )
        }
        // Both sheets are emitted after the LazyColumn and outside it, so they are not list items
        // and do not scroll with it.
        activity.BottomSheet(contents.bottomSheetContent)
        activity.SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
    }
}

/**
 * Returns a plain lambda that forwards its three arguments unchanged to the body.
 */
internal fun RentalContractConditionActivityScreenViewClosure5(lazyListState: LazyListState, activity: RentalContractConditionActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractConditionScreenContents>) -> Unit {
    val body = RentalContractConditionActivityScreenViewClosure5Body(lazyListState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
