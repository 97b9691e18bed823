/*
 * Draws the camera view overlay inside a BoxWithConstraints. It reads the dim color resource and
 * the current Context, turns the mask drawable into an ImageBitmap scaled to the box, and passes
 * both to CameraViewOverlayDrawLambda. A new bitmap is built only when composer.f() yields the
 * Composer.a.a() value, and it is then handed to composer.I. Otherwise the value from composer.f()
 * is used as it is.
 */
package dk.talromex.screens.camera

import androidx.compose.ui.Modifier

import androidx.compose.ui.graphics.ImageBitmap
import J0.L_2

import androidx.compose.foundation.layout.BoxWithConstraintsScope

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.compose.foundation.layout.E_2
import androidx.compose.ui.platform.Y_2
import androidx.core.content.a_2

import b1.b_2

import dk.talromex.R

import androidx.compose.runtime.Composer
import r0.o_2

internal class CameraActivityCameraViewOverlayClosure(
    private val cameraViewOverlayMaskDrawableResId: Int?
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(
        boxScope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        // Recomposition is skipped through composer.B() only when the flag test on dirty passes
        // and composer.s() returns true. Every other case runs the full body.
        var dirty = changed
        if ((changed and 14) == 0) {
            dirty = dirty or (if (composer.R(boxScope)) 4 else 2)
        }
        if ((dirty and 91) == 18 && composer.s()) {
            composer.B()
        } else {
            // The o_2.U call here and the o_2.T call at the end sit under the same o_2.I() check,
            // so they run as a pair.
            if (o_2.I()) {
                o_2.U(-2011564475, dirty, -1, "dk.talromex.screens.camera.CameraActivity.CameraViewOverlay.<anonymous> (CameraActivity.kt:339)")
            }
            val cameraViewOverlayDimColor = b_2.a(R.color.camera_overlay_dim_color, composer, 0)
            val context: Context = composer.O(Y_2.g())
            composer.e(1808397267)
            val maskDrawableResId = cameraViewOverlayMaskDrawableResId
            var rememberedBitmap = composer.f()
            if (rememberedBitmap == Composer.a.a()) {
                // A null mask resource id fails the !! with a NullPointerException. A null
                // drawable from a_2.e throws IllegalArgumentException, so this overlay needs a
                // loadable mask resource.
                val drawable: Drawable? = a_2.e(context, maskDrawableResId!!)
                if (drawable == null) {
                    throw IllegalArgumentException("Required value was null.".toString())
                }
                // Scale the mask to the available width, keeping its aspect ratio
                val bitmap = androidx.core.graphics.drawable.b_2.b(drawable, t1.b_2.n(boxScope.a()), t1.b_2.n(boxScope.a()) * drawable.intrinsicHeight / drawable.intrinsicWidth, null, 4, null)
                // For example, a width of 1080 and a drawable of intrinsic size 200 by 100 give a
                // bitmap of 1080 by 1080*100/200 = 540. Integer division truncates any remainder.
                rememberedBitmap = L_2.c(bitmap)
                composer.I(rememberedBitmap)
            }
            val cameraViewOverlayMaskImageBitmap = rememberedBitmap as ImageBitmap
            // This matches the composer.e(1808397267) call above, so the bitmap lookup and store
            // stay enclosed between the two calls.
            composer.N()
            U.i_2.a(E_2.f(Modifier.a_5, 0.0f, 1, null), CameraViewOverlayDrawLambda(cameraViewOverlayDimColor, cameraViewOverlayMaskImageBitmap), composer, 6)
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
