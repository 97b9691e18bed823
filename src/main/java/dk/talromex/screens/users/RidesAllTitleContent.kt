/*
 * Builds the title slot of the top app bar. The factory returns a lambda that passes the title
 * scope to a body object holding the nullable contents and the activity.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

internal class RidesAllTitleContentBody(
    private val contents: RidesAllScreenContents?,
    private val activity: RidesAllActivity
) {

    @Composable
    operator fun invoke(
        topAppBarTitleScope: TopAppBarTitleScope,
    ) {
        // Uses the loaded title when contents and title exist, otherwise the title from the view
        // model's args, so the bar shows text before loading finishes.
        val title = contents?.userRidesAll?.title ?: activity.viewModel.args.title

        topAppBarTitleScope.TopAppBarTitle(
            text = title
        )
    }
}

internal fun RidesAllTitleContent(contents: RidesAllScreenContents?, activity: RidesAllActivity): @Composable (TopAppBarTitleScope) -> Unit {
    val body = RidesAllTitleContentBody(contents, activity)
    return { p1 -> body(p1) }
}
