/*
 * Renders an empty screen and, once created, either launches the splash screen when this activity
 * starts a fresh task or closes itself otherwise, so arguments only matter for base-class setup.
 */
package dk.talromex.screens.appswitch

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.splash.SplashScreenArgs

class AppSwitchActivity : Hilt_AppSwitchActivity<AppSwitchScreenArgs, AppSwitchScreenContents, AppSwitchViewModel>() {
    override val argsClass = AppSwitchScreenArgs::class.java
    override val viewModel: AppSwitchViewModel by viewModels()

    @Composable
    override fun ScreenView() {
    }

    /**
     * Without an "EXTRA_ARGS" extra the argument object itself goes to the view model.
     */
    override fun buildFallbackArgs(intent: Intent): AppSwitchScreenArgs = AppSwitchScreenArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Being task root means nothing sits beneath this activity, so splash starts the app;
        // otherwise finishing reveals the screens already open.
        if (isTaskRoot) {
            navigate(ScreenNavigation.Start(SplashScreenArgs(null, null)))
        } else {
            finish()
        }
    }
}
