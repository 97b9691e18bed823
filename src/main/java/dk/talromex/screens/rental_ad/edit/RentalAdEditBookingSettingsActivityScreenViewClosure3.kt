/*
 * Renders the booking-settings edit screen as one scrollable column. Each section shows a title,
 * an optional description and its items, and each item's control reads its current value from the
 * pending update options by item key. After the sections come an availability toggle, an optional
 * delete-car button and the activity's bottom sheet. Clicks and toggles are passed to separate
 * closure classes that hold the activity.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FormCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TextFooterCell
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

internal class RentalAdEditBookingSettingsActivityScreenViewClosure3Body(
private val scrollState:ScrollState,
private val activity:RentalAdEditBookingSettingsActivity
) {

@Composable
operator fun invoke(
scaffoldScope:BoxScope,
innerPadding:PaddingValues,
screenState:ScreenState.ScreenStateWithContents<RentalAdEditBookingSettingsScreenContents>
){
val contents=screenState.contents
// Padding comes before verticalScroll, so the inset lies outside the scrolling region.
Column(
Modifier
.fillMaxSize()
.background(TalroMexTheme.colors.backgroundPlain)
.padding(innerPadding)
.verticalScroll(scrollState)){
contents.rentalAdEditBookingSettings.sections.forEach{section->
SectionTitle(title=section.title)
section.description?.let{
TextCell(text=it)
}
section.items.forEach{item->
when(val control=item.control){
is RentalAdEditBookingSettings.Section.Item.Control.OptionsList->{
// Looks up this item's stored value by key; first throws if the update has no option with that
// key.
val selectedKey=contents.updateRentalAdEditBookingSettings.options
.first{
it.key==item.key
}
.value
// Fall back to the first option when the stored value matches none of them
val option=control.options.firstOrNull{
it.key==selectedKey
}
?:control.options.first()
FormCell(
title=control.title,
text=option.text,
onClick=RentalAdEditBookingSettingsActivityScreenViewClosure3x1x1(
activity,
control,
item,
section
)
)
}
is RentalAdEditBookingSettings.Section.Item.Control.Toggle->{
// Uses the same key lookup as option lists and also throws when no option matches.
val option=contents.updateRentalAdEditBookingSettings.options
.first{
it.key==item.key
}
// This one flag drives both the outline's selected style and the trailing control.
val checked=option.value.toBoolean()
Cell(
style=Cell.Style.Outline(selected=checked),
content=RentalAdEditBookingSettingsActivityScreenViewClosure3x1x2(control),
trailingContent=RentalAdEditBookingSettingsActivityScreenViewClosure3x1x3(checked,activity,item)
)
}
else->{
}
}
// Help is shown for every control type. With an action it becomes a clickable cell. Without one,
// the let yields null and the elvis shows the help title as footer text.
item.help?.let{help->
help.action?.let{helpAction->
Cell(
style=Cell.Style.Regular(),
onClick=RentalAdEditBookingSettingsActivityScreenViewClosure3x1x4(helpAction,activity,item,section),
content=RentalAdEditBookingSettingsActivityScreenViewClosure3x1x5(help)
)
}?:TextFooterCell(text=help.title)
}
}
}
// The availability row lies outside the sections and follows the update's active flag, not an item
// option.
SectionTitle(title=L10n.RentalAd.Owner.BookingSettings.Availability.sectionTitle)
Cell(
style=Cell.Style.Outline(selected=contents.updateRentalAdEditBookingSettings.active),
content={ Title(L10n.RentalAd.Owner.BookingSettings.available) },
trailingContent=RentalAdEditBookingSettingsActivityScreenViewClosure3x1x6(contents,activity)
)
// The delete button appears only when car deletion is allowed.
if(contents.rentalAdEditBookingSettings.allowCarDeletion){
Spacer(modifier=Modifier.height(SpacingTokens.spacing5))
Cell(
style=Cell.Style.Regular(),
content={
ButtonRow{
SecondaryMediumButton(
onClick=RentalAdEditBookingSettingsActivityScreenViewClosure3x1x7x1x1(activity),
text=L10n.RentalAd.Owner.CarDetails.DeleteCar.action,
colors=ButtonDefaults.colors(SecondaryButtonStyle.Red)
)
}
}
)
}
}
// Called outside the column, so the sheet is not part of the scrolled content.
activity.BottomSheet(contents.bottomSheetContent)
}
}

/**
 * Turns the body into the composable function type and passes the three scaffold arguments through
 * unchanged.
 */
internal fun RentalAdEditBookingSettingsActivityScreenViewClosure3(scrollState:ScrollState, activity:RentalAdEditBookingSettingsActivity): @Composable (BoxScope,PaddingValues,ScreenState.ScreenStateWithContents<RentalAdEditBookingSettingsScreenContents>)->Unit {
    val body = RentalAdEditBookingSettingsActivityScreenViewClosure3Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
