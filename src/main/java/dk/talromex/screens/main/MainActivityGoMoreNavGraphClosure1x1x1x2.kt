package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope

/**
 * Top-bar actions content that draws the activity's avatar action. The receiver scope is not read,
 * only passed through the function type.
 */
internal class MainActivityGoMoreNavGraphClosure1x1x1x2(
    private val activity: MainActivity,
) : @Composable (TopAppBarActionsScope) -> Unit {

    @Composable
    override fun invoke(scope: TopAppBarActionsScope) {
        activity.AvatarAction()
    }
}
