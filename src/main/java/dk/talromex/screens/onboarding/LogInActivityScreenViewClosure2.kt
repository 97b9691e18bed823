package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope as M_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import kotlin.Unit
import kotlin.jvm.functions.Function3

internal class  LogInActivityScreenViewClosure2(
    private val scrollState: ScrollState,
    private val actionScope: M_2,
    private val activity : LogInActivity,
    private val loadingState: MutableState<Boolean>
) : Function3<ScreenState.ScreenStateWithContents<LogInScreenContents>, Composer?, Int, Unit> {

    @Composable
    override fun invoke(screenStateWithContents: ScreenState.ScreenStateWithContents<LogInScreenContents>, composer: Composer?, changed: Int) {
        var changed = changed
        // Bits 0..3 of changed carry the stability state of the first argument; zero means the
        // caller did not know it, so the composer is asked and 4 (changed) or 2 (unchanged) is
        // recorded.
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer!!.changed(screenStateWithContents)) {
                4
            } else {
                2
            }
        }
        // The body is skipped only when the masked bits equal 0x12, meaning the argument is known
        // unchanged, and the composer currently allows skipping.
        if ((changed and 0x5b) != 0x12 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1825887221, changed, -1, "dk.talromex.screens.onboarding.LogInActivity.ScreenView.<anonymous> (LogInActivity.kt:117)")
            }
            // The focus manager is read here, in composable scope, because the inner content
            // lambda captures it rather than reading the local itself.
            val current = LocalFocusManager.current
            DividerOnScrollBottom(scrollState, null, 0F, 0F, composer, 0, 14)
            Spacer(modifier = Modifier.height(height = SpacingTokens.spacing1), composer, 0)

            Cell(
                Cell.Style.Regular(),
                null,
                null,
                null,
                false,
                null,
                null,
                composableLambda(composer!!, 634648453, true, LogInActivityScreenViewClosure2x1(screenStateWithContents, current, actionScope, activity, loadingState)),
                null,
                null,
                0f,
                0f,
                composer,
                Cell.Style.Regular.`$stable` or 12582912,
                0,
                3966
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipping, the group must still be closed so the slot table stays aligned with
            // the previous composition.
            composer.skipToGroupEnd()
        }
    }
}
