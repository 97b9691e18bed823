package dk.talromex.utils.extensions

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import dk.talromex.R as ResourceIds
import dk.talromex.backend.model.domain.stream.StreamStatus

/**
 * ORANGE maps to the yellow palette color, not an orange one.
 */
@ColorInt
fun StreamStatus.Color.toColorInt(context: Context): Int =
    ContextCompat.getColor(
        context,
        when (this) {
            StreamStatus.Color.GREEN -> ResourceIds.color.gm_green60
            StreamStatus.Color.ORANGE -> ResourceIds.color.gm_yellow60
            StreamStatus.Color.RED -> ResourceIds.color.gm_red60
            StreamStatus.Color.GRAY -> ResourceIds.color.gm_gray70
        },
    )
