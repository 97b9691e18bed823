/*
 * Renders the option list of one group. The body reads the group and the selected option keys from
 * a screen state that has contents, and maps each option to a display item. It then hands the
 * items to a full-width LazyColumn that uses the passed list state. The factory captures the list
 * state and activity once and returns a three-argument composable lambda that forwards to the
 * body.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.view.recycler.entity.RentalAdSearchFilterOptionGroupMoreOptionsItem

internal class RentalAdSearchFilterOptionGroupMoreOptionsActivityScreenViewClosure3Body(
    private val lazyListState: LazyListState,
    private val activity: RentalAdSearchFilterOptionGroupMoreOptionsActivity
) {

    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdSearchFilterOptionGroupMoreOptionsScreenContents>
    ) {
        val contents = screenStateWithContents.contents
        // A null allOptions throws IllegalArgumentException here, so this screen needs the group
        // to carry its full option list.
        val options = requireNotNull(contents.group.allOptions)
        val selectedOptionKeys = contents.selectedOptions
        // The items are rebuilt only when the options list or the selected keys change. Each item
        // records whether its key is selected. It is enabled unless disabled is exactly true, so a
        // null disabled counts as enabled.
        val optionItems = remember(options, selectedOptionKeys) {
            options.map { option ->
                RentalAdSearchFilterOptionGroupMoreOptionsItem(
                    contents.group,
                    option,
                    option.key in contents.selectedOptions,
                    option.disabled != true
                )
            }
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier),
            state = lazyListState,
            content = ScreenViewLazyColumn(
                optionItems = optionItems,
                activity = activity
            )
        )
    }

}

internal fun RentalAdSearchFilterOptionGroupMoreOptionsActivityScreenViewClosure3(lazyListState: LazyListState, activity: RentalAdSearchFilterOptionGroupMoreOptionsActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalAdSearchFilterOptionGroupMoreOptionsScreenContents>) -> Unit {
    val body = RentalAdSearchFilterOptionGroupMoreOptionsActivityScreenViewClosure3Body(lazyListState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
