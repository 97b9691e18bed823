/*
 * Builds the action area of the top bar. The returned composable lambda adds one text action,
 * labelled with the localized filter reset title and paired with
 * RentalAdSearchFilterOptionGroupMoreOptionsActivityScreenViewClosure1x3x1, which is built from
 * the activity.
 */
package dk.talromex.screens.rental.search

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.utils.L10n

internal class ScreenViewTopBarActionsBody(private val activity: RentalAdSearchFilterOptionGroupMoreOptionsActivity) {

    @Composable
    operator fun invoke(topAppBarActionsScope: TopAppBarActionsScope) {
        topAppBarActionsScope.TextAction(
            L10n.Filter.Reset.title,
            RentalAdSearchFilterOptionGroupMoreOptionsActivityScreenViewClosure1x3x1(activity)
        )
    }
}

internal fun ScreenViewTopBarActions(activity: RentalAdSearchFilterOptionGroupMoreOptionsActivity): @Composable (TopAppBarActionsScope) -> Unit {
    val body = ScreenViewTopBarActionsBody(activity)
    return { p1 -> body(p1) }
}
