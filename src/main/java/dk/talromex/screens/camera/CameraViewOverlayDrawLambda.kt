package dk.talromex.screens.camera

import I0.g_2
import androidx.compose.ui.geometry.Size as l_2

import androidx.compose.ui.graphics.ImageBitmap as D0_2
import androidx.compose.ui.graphics.BlendMode as Z_2

import androidx.compose.ui.graphics.drawscope.DrawScope as f_2

internal class CameraViewOverlayDrawLambda(
    private val cameraViewOverlayDimColor: Long,
    private val cameraViewOverlayMaskImageBitmap: D0_2
) : (f_2) -> Unit {
    /**
     * Both draws use the canvas behind the content, so the dim and the mask sit under anything
     * drawn above them.
     */
    override fun invoke(onDrawBehind: f_2) {
        // Dim the whole canvas, then draw the mask vertically centered on top of it
        f_2.T(onDrawBehind, cameraViewOverlayDimColor, 0L, 0L, 0.0f, null, null, 0, 126, null)
        // The vertical offset is half the leftover height, so for a canvas 1000 tall and a mask
        // 600 tall the mask starts at 200.
        f_2.o0(onDrawBehind, cameraViewOverlayMaskImageBitmap, g_2.a(0.0f, (l_2.g(onDrawBehind.b()) - cameraViewOverlayMaskImageBitmap.a()) / 2), 0.0f, null, null, Z_2.a.j(), 28, null)
    }
}
