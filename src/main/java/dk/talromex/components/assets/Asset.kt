package dk.talromex.components.assets

import androidx.annotation.DrawableRes

/**
 * A drawable of the app, named by its resource id.
 */
data class Asset(@DrawableRes val drawableResId: Int)
