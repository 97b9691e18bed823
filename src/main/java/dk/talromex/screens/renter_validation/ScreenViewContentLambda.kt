package dk.talromex.screens.renter_validation

import dk.talromex.components.composables.TopAppBarKt
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController as b_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import z0.c_2

internal class ScreenViewContentLambda(private val systemUiController: b_2, private val activity: RenterValidationWebActivity) : Function3<ScreenState<RenterValidationWebScreenContents>, l_2, Int, Unit> {
    override fun invoke(
        state: ScreenState<RenterValidationWebScreenContents>,
        composer: l_2,
        changed: Int,
    ) {
        // Skip the group when the composer allows it and nothing relevant changed
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -1282276315,
                    changed,
                    -1,
                    "dk.talromex.screens.renter_validation.RenterValidationWebActivity.ScreenView.<anonymous> (RenterValidationWebActivity.kt:79)"
                )
            }
            TopAppBarKt.TopAppBar_fWhpE4E(
                `ComposableSingletons$RenterValidationWebActivityKt`.INSTANCE.`getLambda_1$app_talromexRelease`(),
                null,
                systemUiController,
                0L,
                c_2.b(composer, -1282542183, true, ScreenViewTopBarActionsLambda(activity)) as Function3<TopAppBarNavigationActionsScope, l_2, Int, Unit>,
                null,
                composer,
                24582,
                42
            )
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
