/*
 * Runs the rental ad profile editing screen: it gives the base class its args type and view model,
 * draws the Compose view edge to edge, and passes one successful activity result on to the view
 * model.
 */
package dk.talromex.screens.rental_ad.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.backend.model.domain.rentalad.RentalAdEditOverview
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarDefaults
import dk.talromex.utils.L10n

class RentalAdEditProfileActivity : Hilt_RentalAdEditProfileActivity<RentalAdEditProfileScreenArgs, RentalAdEditProfileScreenContents, RentalAdEditOverview, RentalAdEditProfileViewModel>() {
    /**
     * Class token for the arguments type, which the base class requires.
     */
    override val argsClass: Class<RentalAdEditProfileScreenArgs> = RentalAdEditProfileScreenArgs::class.java

    /**
     * Created lazily by the viewModels delegate and kept across configuration changes.
     */
    override val viewModel: RentalAdEditProfileViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        val systemUiController = rememberSystemUiController()
        // The first action lambda is empty; the second gives a back arrow with the shared back
        // label, and systemBarsPadding offsets the edge-to-edge layout set in onCreate.
        RentalAdEditProfileView({},
                                { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) },
                                openDocumentLauncher,
                                permissionManager,
                                pickVisualMediaLauncher,
                                takePictureLauncher,
                                uriManager,
                                viewModel)
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)

        // Only request code 2851 with RESULT_OK completes verification; any other result is
        // ignored here.
        if (requestCode == 2851 && resultCode == Activity.RESULT_OK) {
            viewModel.onCreateRentalAdPhoneVerificationCompleted()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
