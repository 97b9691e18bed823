/*
 * Reports whether the system is in dark or light mode as a ThemeProvider.Style. The value is read
 * fresh from the application context's configuration on every property access, so it follows
 * configuration changes.
 */
package dk.talromex.backend

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.content.res.Configuration
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.binding
import javax.inject.Inject as JavaxInject

@Inject
@ContributesBinding(
    scope = AppScope::class,
    binding = binding<ThemeProvider>(),
)
class SessionThemeProvider @JavaxInject constructor(
    @ApplicationContext private val context: Context,
) : ThemeProvider {
    override val currentSystemStyle: ThemeProvider.Style
        get() = when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> ThemeProvider.Style.Dark
            Configuration.UI_MODE_NIGHT_NO -> ThemeProvider.Style.Light

            else -> ThemeProvider.Style.Unknown
        }
}
