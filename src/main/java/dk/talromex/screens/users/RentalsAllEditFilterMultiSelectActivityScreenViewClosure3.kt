/*
 * Builds the body of the multi-select filter screen as a full-size LazyColumn of options. The
 * factory captures the list state and activity in a body class and returns a composable lambda
 * that delegates to it. The body takes a state type that always carries contents. So it reads the
 * multi-select settings directly, without a null check, and hands them to OptionsLazyColumn, which
 * produces one row per option.
 */
package dk.talromex.screens.users

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

internal class RentalsAllEditFilterMultiSelectActivityScreenViewClosure3Body(
    private val lazyListState: LazyListState,
    private val activity: RentalsAllEditFilterMultiSelectActivity,
) {
    @Composable
    operator fun invoke(
        scope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalsAllEditFilterMultiSelectScreenContents>
    ) {
        val settingsMultiSelect = screenStateWithContents.contents.settingsMultiSelect
        LazyColumn(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxSize()
                .padding(innerPaddingModifier),
            state = lazyListState,
            content = OptionsLazyColumn(settingsMultiSelect, activity)
        )
    }
}

internal fun RentalsAllEditFilterMultiSelectActivityScreenViewClosure3(lazyListState: LazyListState, activity: RentalsAllEditFilterMultiSelectActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalsAllEditFilterMultiSelectScreenContents>) -> Unit {
    val body = RentalsAllEditFilterMultiSelectActivityScreenViewClosure3Body(lazyListState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
