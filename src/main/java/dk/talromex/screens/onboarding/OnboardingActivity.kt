/*
 * Shows the onboarding screen with a brand picture and three sign-in buttons, and connects the
 * Google and Facebook sign-in flows to the view model. ScreenView wraps OnboardingView in the
 * shared scaffold and feeds it the current screen contents. The email button calls the view model
 * directly. The Google and Facebook buttons start a login through their managers, passing this
 * activity. Each outcome returns through handleActivityResult, reaches the manager, and is passed
 * on to the view model by the callbacks registered in onCreate.
 */
package dk.talromex.screens.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.FacebookManager
import dk.talromex.utils.GoogleSignInManager
import dk.talromex.utils.L10n
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity :
    Hilt_OnboardingActivity<OnboardingScreenArgs, OnboardingScreenContents, OnboardingViewModel>() {

    /**
     * Lays out the brand picture with the buttons on top of it. Taking contents and model as
     * parameters keeps this composable driven only by what ScreenView passes in.
     */
    @Composable
    private fun OnboardingView(
        contents: OnboardingScreenContents,
        model: OnboardingViewModel,
        modifier: Modifier = Modifier
    ) {
        BoxWithConstraints(modifier = modifier) {
            // The when is used as an expression, so it must cover every Brand value. A new brand
            // therefore needs its own picture branch here, or the code will not compile.
            val imageId = when (contents.brand) {
                EnvironmentConfig.Brand.AMOVENS -> Assets.LoginSignup.Scene.amovensConTalromex
                EnvironmentConfig.Brand.TALROMEX -> Assets.LoginSignup.Scene.talromex
            }
            // The top padding is a tenth of the available width, so the gap grows with the screen.
            // For example, a 400dp wide screen gives 40dp of padding.
            Image(
                painter = painterResource(id = imageId.drawableResId),
                contentScale = ContentScale.Fit,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = (maxWidth.value * 0.1f).dp)
            )
            // A Box stacks its children in order, so this Column is drawn over the picture. It is
            // pinned to the top centre rather than placed below the picture.
            Column(
                modifier = Modifier
                    .padding(bottom = SpacingTokens.spacing3)
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Email sign-in is handled entirely by the view model. No manager or activity
                // reference is involved.
                PrimaryMediumButton(
                    onClick = { model.onContinueWithEmailClicked() },
                    text = L10n.Onboarding.Button.continueEmail,
                    colors = ButtonDefaults.colors(style = PrimaryButtonStyle.Blue),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = SpacingTokens.spacing4,
                            vertical = SpacingTokens.spacing1,
                        ),
                )
                // Inside BoxWithConstraints, a bare this would refer to the layout scope. The
                // qualified this@OnboardingActivity passes the activity itself to the manager.
                PrimaryMediumButton(
                    onClick = { googleSignInManager.login(this@OnboardingActivity) },
                    text = L10n.Onboarding.Button.continueGoogle,
                    colors = PrimaryButtonColors(
                        TalroMexTheme.colors.backgroundPlain,
                        TalroMexTheme.colors.foregroundGray100,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = SpacingTokens.spacing4,
                            vertical = SpacingTokens.spacing1,
                        ),
                    icon = {
                        Icon(
                            painter = painterResource(Assets.LoginSignup.Google.googleLogo.drawableResId),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                )
                // Works like the Google button, but with Facebook colours and logo. Its result
                // reaches the view model through the callback registered in onCreate.
                PrimaryMediumButton(
                    onClick = { facebookManager.login(this@OnboardingActivity) },
                    text = L10n.Onboarding.Button.continueFacebook,
                    colors = PrimaryButtonColors(
                        TalroMexTheme.colors.backgroundFacebook,
                        TalroMexTheme.colors.foregroundGray0
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = SpacingTokens.spacing4,
                            vertical = SpacingTokens.spacing1,
                        ),
                    icon = {
                        Icon(
                            painter = painterResource(Assets.LoginSignup.Facebook.facebookLogo.drawableResId),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                )
            }
        }
    }

    /**
     * Runs on every recomposition and sets the system bars to the same colour as the screen
     * background, so the bars blend into the page.
     */
    @Composable
    override fun ScreenView() {
        val systemUiController = rememberSystemUiController()
        systemUiController.setSystemBarsColor(
            color = TalroMexTheme.colors.backgroundRed20
        )
        // The background is applied before the scaffold padding. It therefore fills the whole
        // screen, including the padded insets, and only the content is inset.
        ScreenScaffold(viewModel = viewModel) { paddingValues, screenState ->
            OnboardingView(
                contents = screenState.contents,
                model = viewModel,
                modifier = Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundRed20)
                    .padding(paddingValues)
            )
        }
    }

    /**
     * Hilt injects this field during super.onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var facebookManager: FacebookManager

    @Inject internal lateinit var googleSignInManager: GoogleSignInManager

    override val argsClass = OnboardingScreenArgs::class.java

    /**
     * The view model is created lazily on first access and is scoped to this activity, so it
     * outlives configuration changes.
     */
    override val viewModel: OnboardingViewModel by viewModels()

    /**
     * Every result goes first to the base class and then to both managers, whatever its request
     * code. Any filtering by request code is left to the managers.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        facebookManager.onActivityResult(requestCode, resultCode, data)
        googleSignInManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the register calls below, because the managers are injected inside
        // super.onCreate.
        super.onCreate(savedInstanceState)
        // Sends Facebook success and error results to the view model. Registration repeats on each
        // onCreate, including after the activity is recreated.
        facebookManager.register(object : FacebookManager.Callback {
            override fun onError(error: FacebookManager.FacebookError) {
                viewModel.onFacebookError(error)
            }

            override fun onSuccess(result: FacebookManager.FacebookResult) {
                viewModel.onFacebookSuccess(result)
            }
        })
        // Sends Google sign-in success and error results to the view model, in the same way as the
        // Facebook callback above.
        googleSignInManager.register(object : GoogleSignInManager.Callback {
            override fun onError(error: GoogleSignInManager.GoogleSignInError) {
                viewModel.onGoogleSignInError(error)
            }

            override fun onSuccess(result: GoogleSignInManager.GoogleSignInResult) {
                viewModel.onGoogleSignInSuccess(result)
            }
        })
    }
}
