/*
 * Describes how the consent layer is presented: where it sits, the backdrop behind it, corner
 * rounding, safe-area handling, whether it can be cancelled, rotation, dark mode and an optional
 * navigation bar color. Position pairs an integer code with a width, height and gravity, which
 * only the custom factories fill in. BackgroundStyle is a sealed set of four backdrop kinds built
 * through static factories, with None kept as one shared instance. With no arguments, the config
 * gives a full-screen layer over black dimmed at 0.5 alpha.
 */
package net.norrorel.cm_sdk_android_v3

import android.graphics.Color
import android.view.Gravity

class ConsentLayerUIConfig @JvmOverloads constructor(
    val position: Position = Position.FULL_SCREEN,
    val backgroundStyle: BackgroundStyle = BackgroundStyle.dimmed(Color.BLACK, 0.5f),
    val cornerRadius: Float = 0f,
    val respectsSafeArea: Boolean = true,
    val isCancelable: Boolean = true,
    val allowsOrientationChanges: Boolean = true,
    val darkMode: Boolean = false,
    val navigationBarColor: Int? = null
) {
    /**
     * The private constructors limit instances to the three presets, codes 0 to 2, and those made
     * by the custom factories.
     */
    class Position private constructor(val value: Int) {
        companion object {
            @JvmField
            val FULL_SCREEN = Position(0)
            @JvmField
            val HALF_SCREEN_TOP = Position(1)
            @JvmField
            val HALF_SCREEN_BOTTOM = Position(2)

            // Value 3 marks a custom-sized position
            @JvmStatic
            fun custom(width: Int, height: Int, gravity: Int) = Position(3, width, height, gravity)

            /**
             * This overload places the custom-sized layer at Gravity.CENTER.
             */
            @JvmStatic
            fun custom(width: Int, height: Int) = custom(width, height, Gravity.CENTER)
        }

        /**
         * Only the four-argument constructor sets width, height and gravity, so the presets keep
         * 0, 0 and Gravity.CENTER.
         */
        var width: Int = 0
            private set
        var height: Int = 0
            private set
        var gravity: Int = Gravity.CENTER
            private set

        private constructor(value: Int, width: Int, height: Int, gravity: Int) : this(value) {
            this.width = width
            this.height = height
            this.gravity = gravity
        }
    }

    sealed class BackgroundStyle {
        class None private constructor() : BackgroundStyle() {
            /**
             * none() always returns this single instance.
             */
            companion object { val NONE = None() }
        }
        class Dimmed(val color: Int, val alpha: Float) : BackgroundStyle()
        class Blur(val color: Int, val alpha: Float) : BackgroundStyle()
        class Solid(val color: Int) : BackgroundStyle()

        companion object {
            @JvmStatic
            fun none(): BackgroundStyle {
                return None.NONE
            }

            @JvmStatic
            fun dimmed(color: Int, alpha: Float): BackgroundStyle {
                return Dimmed(color, alpha)
            }

            @JvmStatic
            @JvmOverloads
            fun blur(color: Int = Color.BLACK, alpha: Float = 0.5f): BackgroundStyle {
                return Blur(color, alpha)
            }

            @JvmStatic
            fun solid(color: Int): BackgroundStyle {
                return Solid(color)
            }
        }
    }
}
