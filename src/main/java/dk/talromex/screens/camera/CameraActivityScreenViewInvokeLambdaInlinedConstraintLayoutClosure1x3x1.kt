/*
 * Semantics block for the constraint layout that sets the given Measurer as the semantics
 * designInfoProvider property.
 */
package dk.talromex.screens.camera

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer

internal class CameraActivityScreenViewInvokeLambdaInlinedConstraintLayoutClosure1x3x1(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
