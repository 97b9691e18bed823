/*
 * Opens a selection sheet for one options-list item in a booking settings section, starting from
 * the value stored for that item. The stored value is looked up by item key in the screen's
 * pending settings and matched to one of the control's options. It is then packed into a sheet
 * with the control, title and keys, and that sheet replaces the current one only when the two
 * differ.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.CoroutineScope

internal class RentalAdEditBookingSettingsViewModelOnOptionsListItemClickedClosure(
    private val control: RentalAdEditBookingSettings.Section.Item.Control.OptionsList,
    private val section: RentalAdEditBookingSettings.Section,
    private val item: RentalAdEditBookingSettings.Section.Item,
    private val viewModel: RentalAdEditBookingSettingsViewModel,
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<RentalAdEditBookingSettingsScreenContents>) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
        contents: ScreenState.ScreenStateWithContents<RentalAdEditBookingSettingsScreenContents>,
    ) {
        // first throws NoSuchElementException when no stored option has this item's key, so the
        // item must already be in the options list.
        val selectedOptionKey = contents.contents.updateRentalAdEditBookingSettings
            .options
            .first { it.key == item.key }
            .value
        // Fall back to the first option when the stored value matches none of the control's options
        val selectedOption = control.options.firstOrNull { it.key == selectedOptionKey }
            ?: control.options.first()

        // The control's title is used when it is set, and the section's title otherwise.
        val bottomSheetContent = RentalAdEditBookingSettingsScreenContents.BottomSheetContent.OptionsListItemSelection(
            bottomSheetTitle = control.title ?: section.title,
            control = control,
            itemKey = item.key,
            selectedKey = selectedOptionKey,
            selectedOption = selectedOption,
        )

        val predicate: suspend (RentalAdEditBookingSettingsScreenContents) -> Boolean = { screenContents ->
            bottomSheetContent != screenContents.bottomSheetContent
        }
        val update: suspend (RentalAdEditBookingSettingsScreenContents) -> RentalAdEditBookingSettingsScreenContents = { screenContents ->
            screenContents.copy(bottomSheetContent = bottomSheetContent)
        }
        viewModel.updateExistingContentsIfNeeded(predicate, update)
    }
}
