package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

// Title shown in the top app bar of the date/time showcase screen.
internal val showcaseTitleLambda: @Composable TopAppBarTitleScope.() -> Unit = {
    TopAppBarTitle("Showcase of date+time formats")
}
