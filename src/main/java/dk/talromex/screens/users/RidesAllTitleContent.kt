package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

/**
 * Contents may be null here because the bar is drawn before the screen has loaded.
 */
internal class RidesAllTitleContent(
    private val contents: RidesAllScreenContents?,
    private val activity: RidesAllActivity
) : @Composable (TopAppBarTitleScope) -> Unit {

    @Composable
    override fun invoke(
        topAppBarTitleScope: TopAppBarTitleScope,
    ) {
        // Falls back to the title passed in the screen args while contents are still loading or
        // absent, so the bar never shows an empty title.
        val title = contents?.userRidesAll?.title ?: activity.viewModel.args.title

        topAppBarTitleScope.TopAppBarTitle(
            text = title
        )
    }
}
