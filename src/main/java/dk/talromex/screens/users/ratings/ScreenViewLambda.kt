/*
 * Builds the composable body of the ratings screen. ScreenViewLambda creates one
 * ScreenViewLambdaBody that holds the system UI controller and the activity. Each time the body is
 * invoked, it draws a TopAppBar with the localized ratings title, and the bar's navigation actions
 * come from ScreenViewTopBarLambda.
 */
package dk.talromex.screens.users.ratings

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import com.google.accompanist.systemuicontroller.SystemUiController

internal class ScreenViewLambdaBody(
    private val systemUiController: SystemUiController,
    private val activity: UserRatingsActivity,
) {
    @Composable
    operator fun invoke(screenState: ScreenState<UserRatingsScreenContents>) {
        TopAppBar(
            title = { TopAppBarTitle(L10n.Profile.ratingTitle) },
            systemUiController = systemUiController,
            navigationActions = ScreenViewTopBarLambda(activity),
        )
    }
}

internal fun ScreenViewLambda(systemUiController: SystemUiController, activity: UserRatingsActivity): @Composable (ScreenState<UserRatingsScreenContents>) -> Unit {
    val body = ScreenViewLambdaBody(systemUiController, activity)
    // Each call of the returned lambda forwards its screen state to the single body instance that
    // was created when ScreenViewLambda was called.
    return { p1 -> body(p1) }
}
