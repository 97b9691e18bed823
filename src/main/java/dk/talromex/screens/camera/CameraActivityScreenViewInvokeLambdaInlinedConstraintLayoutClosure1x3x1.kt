package dk.talromex.screens.camera

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as x_2

import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer as z_2

internal class CameraActivityScreenViewInvokeLambdaInlinedConstraintLayoutClosure1x3x1(
    private val measurer: z_2
) : (x_2) -> Unit {
    override fun invoke(semantics: x_2) {
        // Links the semantics to the measurer so the layout can be inspected.
        semantics.designInfoProvider = measurer
    }
}
