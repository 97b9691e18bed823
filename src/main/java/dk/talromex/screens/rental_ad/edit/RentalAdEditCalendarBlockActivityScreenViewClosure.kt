package dk.talromex.screens.rental_ad.edit

import dk.talromex.components.composables.TopAppBar_fWhpE4E
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController as b_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import z0.c_2

/**
 * Root top-bar body. It rebuilds both slot lambdas from the current screen state on every
 * non-skipped pass.
 */
internal class RentalAdEditCalendarBlockActivityScreenViewClosure(
    private val systemUiController: b_2,
    private val activity: RentalAdEditCalendarBlockActivity
) : Function3<ScreenState<RentalAdEditCalendarBlockScreenContents>, l_2?, Int, Unit> {
    override operator fun invoke(
        screenState: ScreenState<RentalAdEditCalendarBlockScreenContents>,
        composer: l_2?,
        changed: Int
    ) {
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer!!.R(screenState)) 4 else 2
        }
        if ((dirty and 0x5b) == 18 && composer!!.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -1365511617, dirty, -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockActivity.ScreenView.<anonymous> (RentalAdEditCalendarBlockActivity.kt:85)"
                )
            }
            // Contents may be null while the state is not loaded. The title slot handles that
            // case.
            val contents = screenState.contentsOrNull()
            TopAppBar_fWhpE4E(
                c_2.b(composer, -2139593384, true, TopAppBarTitleContent(contents)),
                null,
                systemUiController,
                0L,
                c_2.b(composer, 1304847179, true, TopAppBarNavigationContent(activity)),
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
