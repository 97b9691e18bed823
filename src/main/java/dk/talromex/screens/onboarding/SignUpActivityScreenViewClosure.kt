/*
 * Builds the top of the sign-up screen as a composable lambda that receives a ColumnScope and the
 * screen state. It draws a top app bar whose title is the app icon at 32 dp. The navigation slot
 * holds a back action supplied by the activity.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexImage
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

internal class SignUpActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: SignUpActivity,
) {
    /**
     * Makes ColumnScope the receiver, so the app bar is emitted as a child of the caller's column.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope, it: ScreenState<SignUpScreenContents>) = with(columnScope) {
        // The navigation icon calls ScreenNavigationAction with the activity as receiver, passing
        // the back asset and the localized back label.
        TopAppBar(
            titleContent = {
                TalroMexImage(
                    asset = Assets.Images.iconTalroMex,
                    modifier = Modifier.size(32.dp),
                    contentDescription = null,
                )
            },
            navigationIcon = {
                with(activity) { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) }
            },
        )
    }
}

/**
 * Creates one body from the captured scroll state, UI controller and activity, and returns a
 * two-argument lambda that forwards both parameters to it.
 */
internal fun SignUpActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: SignUpActivity): @Composable (ColumnScope, ScreenState<SignUpScreenContents>) -> Unit {
    val body = SignUpActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    return { p1, p2 -> body(p1, p2) }
}
