package dk.talromex.screens.camera

import c1.x_2

import x1.B_2
import x1.z_2

class CameraActivityScreenViewInvokeLambdaInlinedConstraintLayoutClosure1x3x1(
    private val measurer: z_2
) : (x_2) -> Unit {
    override fun invoke(semantics: x_2) {
        // Links the semantics to the measurer so the layout can be inspected.
        B_2.a(semantics, measurer)
    }
}
