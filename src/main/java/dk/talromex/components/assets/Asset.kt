package dk.talromex.components.assets

import androidx.annotation.DrawableRes
import kotlinx.serialization.Serializable

/**
 * A drawable of the app, named by its resource id.
 */
@Serializable
data class Asset(@DrawableRes val drawableResId: Int)
