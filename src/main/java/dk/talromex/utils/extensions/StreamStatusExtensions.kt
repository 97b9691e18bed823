/*
 * Turns a stream status color into a resolved color int by mapping each of the four values to a
 * color resource.
 */
package dk.talromex.utils.extensions

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.StreamStatus

@ColorInt
fun StreamStatus.Color.toColorInt(context: Context): Int =
    ContextCompat.getColor(
        context,
        when (this) {
            // The when is exhaustive, so any new Color value must be mapped here before it
            // compiles.
            StreamStatus.Color.GREEN -> R.color.gm_green60
            StreamStatus.Color.ORANGE -> R.color.gm_yellow60
            StreamStatus.Color.RED -> R.color.gm_red60
            StreamStatus.Color.GRAY -> R.color.gm_gray70
        },
    )
