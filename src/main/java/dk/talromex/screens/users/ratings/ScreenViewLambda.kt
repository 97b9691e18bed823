package dk.talromex.screens.users.ratings

import dk.talromex.components.composables.TopAppBarKt
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController as b_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import z0.c_2

internal class ScreenViewLambda(
    private val systemUiController: b_2,
    private val activity: UserRatingsActivity,
) : (ScreenState<UserRatingsScreenContents>, l_2, Int) -> Unit {
    /**
     * Renders the screen's top app bar with a close action as its navigation slot.
     */
    override fun invoke(screenState: ScreenState<UserRatingsScreenContents>, composer: l_2, changed: Int) {
        // When the parameters are unchanged and skipping is allowed, the whole bar is skipped.
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(-237669565, changed, -1,
                    "dk.talromex.screens.users.ratings.UserRatingsActivity.ScreenView.<anonymous> (UserRatingsActivity.kt:69)")
            }
            TopAppBarKt.TopAppBar_fWhpE4E(
                `ComposableSingletons$UserRatingsActivityKt`.INSTANCE.`getLambda_1$app_talromexRelease`(),
                null, systemUiController, 0L,
                c_2.b(composer, 1301915319, true, ScreenViewTopBarLambda(activity)) as Function3<*, *, *, *>,
                null, composer, 24582, 42)
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
