/*
 * Shows a full-screen interactive map built from the screen's arguments, with a title bar and an
 * optional get-directions button. The activity draws edge to edge, so the Composable code applies
 * the status bar, navigation bar and scaffold paddings itself. ScreenView wraps everything in
 * ScreenScaffold, which passes the screen contents to MapView. MapView reads the camera setup,
 * content items and optional direction coordinates from those contents. The map shows the user's
 * location only when fine location permission is granted, and a button click sends the direction
 * coordinates to the view model.
 */
package dk.talromex.screens.map

import android.Manifest
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.composables.maps.MapsDefaults
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint
class MapActivity : Hilt_MapActivity<MapScreenArgs, MapScreenContents, MapViewModel>() {

    /**
     * Gives the base class the type of the screen arguments, which this screen later reads through
     * viewModel.args for the title and subtitle.
     */
    override val argsClass: Class<MapScreenArgs> = MapScreenArgs::class.java

    /**
     * Lazily obtained and scoped to this activity, so it survives configuration changes while the
     * activity is recreated.
     */
    override val viewModel: MapViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off decor fitting lets content draw behind the system bars. That is why the
        // scaffold adds statusBarsPadding and the map adds the navigation bar inset to its bottom
        // padding; if either is removed, content slides under the bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    @Composable
    override fun ScreenView() {
        val darkModeEnabled = FeatureFlagProvider.darkModeEnabled
        val systemUiController = rememberSystemUiController()
        // Keyed on the dark mode flag and the controller, so the bars are recolored when either
        // changes. The bars are transparent so the map shows through, with dark icons only when
        // dark mode is off.
        DisposableEffect(darkModeEnabled, systemUiController) {
            systemUiController.setSystemBarsColor(
                color = Color.Transparent,
                darkIcons = !darkModeEnabled,
            )
            // Nothing is undone on dispose, so the bar colors set above stay in place after this
            // content leaves composition.
            onDispose { }
        }
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.statusBarsPadding(),
            topBar = {
                TopAppBar(
                    title = {
                        val subtitle = viewModel.args.subtitle
                        val title = viewModel.args.title
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            // With a subtitle, the title drops to the small bodyXs style and the
                            // subtitle below takes the title style, so the second line becomes the
                            // prominent one. Without a subtitle, the title keeps the title style.
                            Text(
                                text = title,
                                modifier = Modifier.wrapContentWidth(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = if (subtitle == null) {
                                    TitleDefaults.style
                                } else {
                                    TalroMexTheme.typography.bodyXs
                                },
                            )
                            if (subtitle != null) {
                                Text(
                                    text = subtitle,
                                    modifier = Modifier.wrapContentWidth(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = TitleDefaults.style,
                                )
                            }
                        }
                    },
                    navigationActions = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.close,
                            L10n.Shared.close,
                        )
                    },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            MapView(
                innerPaddingModifier = innerPaddingModifier,
                contents = screenStateWithContents.contents,
            )
        }
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    private fun MapView(innerPaddingModifier: PaddingValues, contents: MapScreenContents) {
        val mapCameraSetup = contents.mapCameraSetup
        val mapContentItems = contents.mapContentItems
        val directionCoordinates = contents.directionCoordinates

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPaddingModifier),
        ) {
            // The permission state is only read here and no request is launched. Its status drives
            // the location layer, and a change in status recomposes the map.
            val locationPermission = rememberPermissionState(permission = Manifest.permission.ACCESS_FINE_LOCATION)
            val mapProperties = MapProperties(
                isMyLocationEnabled = locationPermission.status == PermissionStatus.Granted,
            )
            val mapUiSettings = MapsDefaults.MAP_UI_SETTINGS_INTERACTIVE
            // Keep map controls clear of the navigation bar and, when shown, the directions button
            val contentPaddingBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + (
                if (directionCoordinates != null) 40.dp else 0.dp
            )
            // Gesture exclusion keeps edge swipes for panning the map instead of system gestures.
            // As a worked example, a 48dp navigation bar with directions shown gives a bottom
            // padding of 48 + 40 = 88dp plus spacing2, and the start edge always gets 10dp.
            GoogleMap(
                modifier = Modifier.fillMaxSize().systemGestureExclusion(),
                properties = mapProperties,
                uiSettings = mapUiSettings,
                contentPadding = PaddingValues(start = 10.dp, bottom = contentPaddingBottom + SpacingTokens.spacing2),
                content = {
                    MapContentItemsView(
                        mapCameraSetup,
                        mapContentItems,
                    )
                },
            )
            // Drawn after the map, so it sits on top of it, anchored at the bottom and lifted
            // above the navigation bar. The null check also smart-casts the coordinates to
            // non-null for the click lambda.
            if (directionCoordinates != null) {
                PrimaryMediumButton(
                    text = L10n.Rental.Details.Location.getDirections,
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(horizontal = SpacingTokens.spacing4)
                        .align(Alignment.BottomCenter),
                    colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                    onClick = { viewModel.onGetDirectionClicked(directionCoordinates) },
                )
            }
        }
    }
}
