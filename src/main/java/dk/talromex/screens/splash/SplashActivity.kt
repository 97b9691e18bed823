/*
 * The launcher screen. It plays the intro smile animation and waits for the view model, which
 * checks the API version status and then opens the first logged-in screen or onboarding. A
 * deprecated, removed or failed status is shown in the bottom bar with its buttons, and the view
 * model can raise the support dialog or the update-app dialog on top of the screen.
 */
package dk.talromex.screens.splash

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.animation.AnimationAssetView
import dk.talromex.screens.ScreenViewWrapperScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import io.ktor.http.Url

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashScreenArgs, SplashScreenContents, SplashViewModel>() {

    override val argsClass = SplashScreenArgs::class.java

    /**
     * Created lazily and scoped to this activity; Hilt supplies it because the activity is an entry
     * point.
     */
    override val viewModel: SplashViewModel by viewModels()

    /**
     * The launcher intent carries no screen args; a deep link arrives as the intent's data and is
     * handed on as the args' deep link URL.
     */
    override fun buildFallbackArgs(intent: Intent): SplashScreenArgs =
        SplashScreenArgs(intent.dataString?.let { Url(it) }, null)

    @Composable
    override fun ScreenView() {
        // The scaffold draws within a screen scope; the splash locks no scrolling, so the scroll
        // flag only lives here.
        val screenScope = remember { ScreenViewWrapperScreenScope(mutableStateOf(true), this) }
        screenScope.ScreenScaffold(
            viewModel = viewModel,
            bottomBar = { screenStateWithContents ->
                val companyName = viewModel.environmentConfig.brand.brandName
                // Only a status that stops the splash shows a message and its buttons; a supported
                // or not yet known status leaves the bottom bar empty.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SpacingTokens.spacing4),
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
                ) {
                    when (screenStateWithContents.contents.apiVersionStatus) {
                        ApiVersionStatus.DEPRECATED -> {
                            Text(text = L10n.Error.softDeprecated(companyName), style = TalroMexTheme.typography.bodyM)
                            ButtonRow(content = SplashActivityScreenViewClosure1x1x1(this@SplashActivity))
                        }
                        ApiVersionStatus.ERROR -> {
                            Text(text = L10n.Error.unknown, style = TalroMexTheme.typography.bodyM)
                            PrimaryMediumButton(
                                onClick = SplashActivityScreenViewClosure1x1x2(this@SplashActivity),
                                text = L10n.Shared.tryAgain,
                                colors = PrimaryButtonColors(TalroMexTheme.colors.backgroundPlain, TalroMexTheme.colors.foregroundGray100),
                                fillMaxWidth = true,
                            )
                        }
                        ApiVersionStatus.REMOVED -> {
                            Text(text = L10n.Error.hardDeprecated(companyName, "Google Play"), style = TalroMexTheme.typography.bodyM)
                            PrimaryMediumButton(
                                onClick = SplashActivityScreenViewClosure1x1x3(this@SplashActivity),
                                text = L10n.Shared.updateApp,
                                colors = PrimaryButtonColors(TalroMexTheme.colors.backgroundPlain, TalroMexTheme.colors.foregroundGray100),
                                fillMaxWidth = true,
                            )
                        }
                        ApiVersionStatus.SUPPORTED, null -> Unit
                    }
                }
            },
            containerColor = TalroMexTheme.colors.backgroundRed20,
        ) { paddingValues, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // The logo keeps the width the animation reports when it is ready; its height follows
            // from the animation's aspect ratio.
            val logoWidth = remember { mutableStateOf(0.dp) }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                AnimationAssetView(
                    asset = AnimationAssets.logoReveal,
                    mode = AnimationAsset.LoopMode.PLAY_ONCE,
                    modifier = Modifier.width(logoWidth.value),
                    onAnimationFinished = SplashActivityScreenViewClosure2x1x1(this@SplashActivity),
                    onAnimationReady = remember { SplashActivityScreenViewClosure2x1x2x1(logoWidth) },
                )
            }

            contents.showSupportDialog?.let { support ->
                AlertDialog(
                    onDismissRequest = SplashActivityScreenViewClosure2x2(this@SplashActivity),
                    confirmButton = SplashActivityScreenViewClosure2x3(this@SplashActivity, support),
                    dismissButton = SplashActivityScreenViewClosure2x4(this@SplashActivity),
                    title = composableCrashTitle,
                    text = SplashActivityScreenViewClosure2x5(support),
                )
            }

            if (contents.showUpdateAppDialog) {
                AlertDialog(
                    onDismissRequest = SplashActivityScreenViewClosure2x6(this@SplashActivity),
                    confirmButton = SplashActivityScreenViewClosure2x7(this@SplashActivity),
                    dismissButton = SplashActivityScreenViewClosure2x8(this@SplashActivity),
                    title = composableCrashTitleShadow,
                    text = composableUpdateAppBody,
                )
            }
        }
    }
}

/**
 * Setter of the logo width state used by the animation's ready callback.
 */
internal fun setLogoWidth(logoWidth: MutableState<Dp>, value: Dp) {
    logoWidth.value = value
}
