/*
 * Draw-behind block for the camera overlay. It first paints the dim color over the whole canvas,
 * then draws the mask bitmap at x 0 with BlendMode.a.j(). Only the vertical offset is computed,
 * because the bitmap is already scaled to the box width.
 */
package dk.talromex.screens.camera

import I0.g_2
import androidx.compose.ui.geometry.Size

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.BlendMode

import androidx.compose.ui.graphics.drawscope.DrawScope

internal class CameraViewOverlayDrawLambda(
    private val cameraViewOverlayDimColor: Long,
    private val cameraViewOverlayMaskImageBitmap: ImageBitmap
) : (DrawScope) -> Unit {
    override fun invoke(onDrawBehind: DrawScope) {
        // Dim the whole canvas, then draw the mask vertically centered on top of it
        DrawScope.T(onDrawBehind, cameraViewOverlayDimColor, 0L, 0L, 0.0f, null, null, 0, 126, null)
        // For example, a canvas 1920 high and a mask 540 high give a top offset of (1920 - 540) /
        // 2 = 690.
        DrawScope.o0(onDrawBehind, cameraViewOverlayMaskImageBitmap, g_2.a(0.0f, (Size.g(onDrawBehind.b()) - cameraViewOverlayMaskImageBitmap.a()) / 2), 0.0f, null, null, BlendMode.a.j(), 28, null)
    }
}
