/*
 * Builds the screen's top bar as a composable. The wrapper function puts the list state, system UI
 * controller and activity into one body object and returns a composable lambda that passes each
 * screen state on to it. The body draws a TopAppBar with a fixed title. The bar is tied to the
 * list's scroll state and the system UI controller, and its navigation icon is the activity's
 * close action.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListState
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n


internal class RentalAdEditExtraEquipmentActivityScreenViewClosureBody(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditExtraEquipmentActivity,
) {
    @Composable
    operator fun invoke(ss: ScreenState<RentalAdEditExtraEquipmentScreenContents>) {
        TopAppBar(
            title = ComposableSingletonsRentalAdEditExtraEquipmentActivity.lambda_1,
            lazyListState = lazyListState,
            systemUiController = systemUiController,
            navigationIcon = {
                with(this@RentalAdEditExtraEquipmentActivityScreenViewClosureBody.activity) {
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.close,
                        L10n.Shared.close,
                    )
                }
            },
        )
    }
}

internal fun RentalAdEditExtraEquipmentActivityScreenViewClosure(lazyListState: LazyListState, systemUiController: SystemUiController, activity: RentalAdEditExtraEquipmentActivity): @Composable (ScreenState<RentalAdEditExtraEquipmentScreenContents>) -> Unit {
    val body = RentalAdEditExtraEquipmentActivityScreenViewClosureBody(lazyListState, systemUiController, activity)
    // Every call of the returned lambda reuses the same body instance created above.
    return { p1 -> body(p1) }
}
