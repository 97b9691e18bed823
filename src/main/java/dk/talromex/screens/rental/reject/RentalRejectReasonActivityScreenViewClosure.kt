package dk.talromex.screens.rental.reject

import androidx.compose.foundation.ScrollState as V_2

import dk.talromex.components.composables.TopAppBar_3f6hBDE
import dk.talromex.screens.ScreenState

import com.google.accompanist.systemuicontroller.SystemUiController as b_2

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.Composer as l_2
import r0.o_2

import z0.c_2

/* Top app bar of the reject reason screen */
internal class RentalRejectReasonActivityScreenViewClosure(
    private val scrollState: V_2,
    private val systemUiController: b_2,
    private val activity: RentalRejectReasonActivity
) : Lambda<Unit>(3), Function3<ScreenState<RentalRejectReasonScreenContents>, l_2, Int, Unit> {

    /**
     * Only the composer's change flags decide skipping here, since the screen state itself is not
     * read.
     */
    override fun invoke(screenState: ScreenState<RentalRejectReasonScreenContents>, composer: l_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(2113939868, changed, -1,
                    "dk.talromex.screens.rental.reject.RentalRejectReasonActivity.ScreenView.<anonymous> (RentalRejectReasonActivity.kt:63)")
            }
            // The key -424081681 matches the one the action lambda reports, so both refer to the
            // same remembered group across recompositions.
            TopAppBar_3f6hBDE(
                `ComposableSingletons$RentalRejectReasonActivityKt`.INSTANCE.`getLambda_1$app_talromexRelease`(),
                scrollState, null, systemUiController, 0L,
                c_2.b(composer, -424081681, true, RentalRejectReasonActivityScreenViewTopBarLambda(activity)),
                null, composer, 196614, 84)
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
