/*
 * Hosts the keyless promo screen in a Hilt-injected activity. It names its argument class, gets
 * its view model through viewModels() and renders KeylessPromoView, passing along the activity's
 * document, media and camera launchers and its permission and URI managers.
 */
package dk.talromex.screens.keyless

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.KeylessPromo
import dk.talromex.components.assets.Assets
import dk.talromex.screens.ScreenScope
import dk.talromex.utils.L10n

@AndroidEntryPoint
class KeylessPromoActivity : Hilt_KeylessPromoActivity<KeylessPromoScreenArgs, KeylessPromoScreenContents, KeylessPromo, KeylessPromoViewModel>() {

    override val argsClass: Class<KeylessPromoScreenArgs> = KeylessPromoScreenArgs::class.java
    /**
     * viewModels() creates the view model lazily and scopes it to this activity, so it survives
     * configuration changes.
     */
    override val viewModel: KeylessPromoViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        KeylessPromoView(
            scope = this,
            header = { ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) },
            topBar = {},
            permissionLauncher = openDocumentLauncher,
            permissionManager = permissionManager,
            settingsLauncher = pickVisualMediaLauncher,
            uriLauncher = takePictureLauncher,
            uriManager = uriManager,
            model = viewModel
        )
    }
}
