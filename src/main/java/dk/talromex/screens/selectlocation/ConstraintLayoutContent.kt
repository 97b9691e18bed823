/*
 * Composable content for the constraint layout, holding the screen's activity, contents, stage and
 * camera state together with the snapshot states and channel shared with ConstraintSetCopyAction.
 */
package dk.talromex.screens.selectlocation

import androidx.constraintlayout.compose.CompositionSource
import com.google.maps.android.compose.CameraPositionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.channels.Channel
import q2.H_2
import androidx.constraintlayout.compose.ConstraintLayoutScope

class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: CompositionSource,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<H_2>,
    private val start: MutableState<H_2?>,
    private val end: MutableState<H_2?>,
    private val activity: SelectLocationActivity,
    private val contents: SelectLocationScreenContents,
    private val stage: LocationSelectionStage,
    private val screenScope: ScreenScope,
    private val cameraPositionState: CameraPositionState,
    private val screenStateWithContents: ScreenState.ScreenStateWithContents,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // ConstraintMeasurePolicy reads contentTracker inside measure, so writing it here links
        // composing this content to the measure pass.
        contentTracker.value = Unit
        throw NullPointerException()
    }
}
