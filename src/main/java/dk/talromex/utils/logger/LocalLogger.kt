package dk.talromex.utils.logger

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import dk.talromex.core.logger.Logger

/**
 * The logger of the current screen; previews fall back to [PreviewLogger].
 */
val localLogger: ProvidableCompositionLocal<Logger> = staticCompositionLocalOf { PreviewLogger }

val LocalLogger: ProvidableCompositionLocal<Logger>
    @JvmName("getLocalLoggerAlias") get() = localLogger
