/*
 * Builds an internal developer screen in Compose that reads everything it shows from
 * InternalFeaturesScreenContents and sends every user action to InternalFeaturesViewModel. Data
 * flows one way: the view model publishes contents, the section composables render them, and
 * callbacks such as onBackendHostUpdated or onFeatureFlagToggled report changes back, which
 * produce new contents and a recomposition. No section keeps its own UI state. Even the
 * manual-host dialog and its text field are driven by contents.showBackendHostManualDialogIp, so
 * the view model alone decides when the dialog opens, what it shows and when it closes.
 */
package dk.talromex.screens.internal

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.configuration.BackendHost
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.featureflag.FeatureFlag.Companion.subtitle
import dk.talromex.domain.featureflag.FeatureFlag.Companion.title
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.UserConsentManager
import java.util.Locale
import javax.inject.Inject

/**
 * Screen activity that binds the args class, the view model and the composed view together for its
 * generic base screen.
 */
@AndroidEntryPoint
class InternalFeaturesActivity :
    Hilt_InternalFeaturesActivity<InternalFeaturesScreenArgs, InternalFeaturesScreenContents, InternalFeaturesViewModel>() {
    @Inject lateinit var userConsentManager: UserConsentManager

    /**
     * Gives the base screen the Class object of the argument type this screen accepts.
     */
    override val argsClass = InternalFeaturesScreenArgs::class.java
    /**
     * The viewModels delegate creates the view model lazily and scopes it to this activity, so it
     * keeps its state across configuration changes.
     */
    override val viewModel by viewModels<InternalFeaturesViewModel>()

    @Composable
    override fun ScreenScope.ScreenView() {
        // One remembered scroll state is shared by the scaffold and the column's verticalScroll,
        // so both see the same scroll position across recompositions.
        val scrollState = rememberScrollState()

        ScreenScaffold(
            viewModel = viewModel,
            topBar = {
                TopAppBar(
                    title = { Title("Internal tools") },
                    navigationIcon = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            label = L10n.Shared.back,
                        )
                    },
                    actions = {
                        TextAction(
                            "Reset",
                            onClick = viewModel::onResetClicked,
                        )
                    },
                )
            },
            scrollState = scrollState,
        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents

            // Order matters: background and fillMaxSize come before padding so the colour fills
            // behind the scaffold insets, and padding comes before verticalScroll so the insets
            // stay fixed while only the inner content scrolls.
            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(scrollState)
                    .navigationBarsPadding(),
            ) {
                // Sections render top to bottom in this fixed order inside one scrolling column.
                EnvironmentSection(contents)
                ExamplesSection()
                ToolsSection(contents)
                FeatureFlagsSection(contents)

                // Bottom spacer keeps the last feature flag row clear of the screen edge when
                // scrolled to the end.
                Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
            }
        }
    }

    /**
     * Three radio-style rows whose selected state comes only from the type of
     * contents.backendHost, so exactly one row shows the selected icon and blue tint.
     */
    @Composable
    private fun EnvironmentSection(contents: InternalFeaturesScreenContents) {
        val backendHost = contents.backendHost
        val showManualDialogIpAddress = contents.showBackendHostManualDialogIp

        SectionTitle(
            "Environment",
        )
        // Tapping a preset host switches immediately, with no confirmation step.
        Cell(
            Cell.Style.Regular(),
            onClick = {
                viewModel.onBackendHostUpdated(BackendHost.Production)
            },
            content = {
                Title("Production")
            },
            trailingContent = {
                val iconRes = when (backendHost) {
                    is BackendHost.Production -> Assets.Component.Radio.selected.drawableResId
                    else -> Assets.Component.Radio.unselected.drawableResId
                }
                val color = when (backendHost) {
                    is BackendHost.Production -> TalroMexTheme.colors.foregroundBlue60
                    else -> TalroMexTheme.colors.foregroundGray40
                }

                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color),
                )
            },
        )
        Cell(
            Cell.Style.Regular(),
            onClick = {
                viewModel.onBackendHostUpdated(BackendHost.Staging)
            },
            content = {
                Title("Staging")
            },
            trailingContent = {
                val iconRes = when (backendHost) {
                    is BackendHost.Staging -> Assets.Component.Radio.selected.drawableResId
                    else -> Assets.Component.Radio.unselected.drawableResId
                }
                val color = when (backendHost) {
                    is BackendHost.Staging -> TalroMexTheme.colors.foregroundBlue60
                    else -> TalroMexTheme.colors.foregroundGray40
                }

                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color),
                )
            },
        )
        // Unlike the preset rows, tapping Manual only asks the view model to open the dialog. The
        // subtitle shows the stored ip when Manual is active; otherwise it shows the draft typed
        // in the open dialog, or the fixed placeholder text when no dialog is open.
        Cell(
            Cell.Style.Regular(),
            onClick = {
                viewModel.onBackendHostManualClicked()
            },
            content = {
                Title("Manual")
                Subtitle(
                    when (backendHost) {
                        is BackendHost.Manual -> "Current IP: ${backendHost.ip}"
                        else -> showManualDialogIpAddress ?: "Crash it all!"
                    },
                )
            },
            trailingContent = {
                val iconRes = when (backendHost) {
                    is BackendHost.Manual -> Assets.Component.Radio.selected.drawableResId
                    else -> Assets.Component.Radio.unselected.drawableResId
                }
                val color = when (backendHost) {
                    is BackendHost.Manual -> TalroMexTheme.colors.foregroundBlue60
                    else -> TalroMexTheme.colors.foregroundGray40
                }

                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color),
                )
            },
        )

        // The dialog exists only while the draft IP is non-null, and `it` is that draft, so "Use"
        // commits exactly what the field currently holds.
        showManualDialogIpAddress?.let {
            // "Use" first clears the dialog state and then sets BackendHost.Manual with the
            // captured draft; both run in the same click, so the value is not lost by dismissing
            // first.
            AlertDialog(
                onDismissRequest = { viewModel.onBackendHostManualDialogDismissed() },
                confirmButton = {
                    PrimaryMediumButton(
                        text = "Use",
                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                        onClick = {
                            viewModel.onBackendHostManualDialogDismissed()
                            viewModel.onBackendHostUpdated(
                                BackendHost.Manual(it),
                            )
                        },
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        text = "Cancel",
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        onClick = {
                            viewModel.onBackendHostManualDialogDismissed()
                        },
                    )
                },
                title = { Title("Manual IP") },
                text = {
                    Column {
                        Text(
                            "Note that restarting the app will not move back to staging",
                            style = TalroMexTheme.typography.bodyM,
                        )
                        // The field is controlled: each keystroke is trimmed and sent to the view
                        // model, and the text shown is the draft read back from contents. Typing "
                        // 1" therefore shows "1", and leading or trailing spaces never appear. The
                        // inner `it` in onValueChange shadows the outer draft.
                        InputCell(
                            modifier = Modifier.padding(top = SpacingTokens.spacing4),
                            content = {
                                TextLine(
                                    text = it,
                                    onValueChange = {
                                        viewModel.onBackendHostManualDialogIpUpdated(it.trim())
                                    },
                                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
                                )
                            },
                        )
                    }
                },
            )
        }
    }

    /**
     * Static navigation rows that need no contents; each row maps one to one onto a view model
     * click handler.
     */
    @Composable
    private fun ExamplesSection() {
        SectionTitle("Examples")

        Cell(Cell.Style.Regular(), onClick = viewModel::onComponentsNewClicked, content = { Title("Components") })
        Cell(Cell.Style.Regular(), onClick = viewModel::onComponentsOldClicked, content = { Title("Examples") })
        Cell(Cell.Style.Regular(), onClick = viewModel::onFlowsClicked, content = { Title("Flows") })
        Cell(Cell.Style.Regular(), onClick = viewModel::onAnimationsNewClicked, content = { Title("Animations") })
        Cell(Cell.Style.Regular(), onClick = viewModel::onAnimationsOldClicked, content = { Title("Old Animations") })
        Cell(Cell.Style.Regular(), onClick = viewModel::onDateTimesClicked, content = { Title("Date Times") })
    }

    /**
     * Diagnostic actions plus a read-only row for the user's country taken from contents.
     */
    @Composable
    private fun ToolsSection(contents: InternalFeaturesScreenContents) {
        SectionTitle("Tools")
        Cell(
            Cell.Style.Regular(),
            onClick = viewModel::onKeylessBluetoothTestingClicked,
            content = { Title("Scan for Keyless devices") },
        )
        // The consent reset is called straight on CmpManager with this activity as the context,
        // bypassing the view model.
        Cell(
            Cell.Style.Regular(),
            content = { Title("Rest Consent") },
            onClick = { userConsentManager.reset() },
        )
        Cell(
            Cell.Style.Regular(),
            onClick = viewModel::onCrashClicked,
            content = { Title("Crash the app") },
        )

        Spacer(Modifier.height(SpacingTokens.spacing4))

        val country = contents.country
        // The subtitle builds a Locale with an empty language and the country's ISO region code,
        // so displayCountry gives the country name in the device's default locale, for example
        // "Denmark" for a Danish code under an English locale.
        Cell(
            Cell.Style.Regular(),
            content = {
                Title("User's country")
                Subtitle(Locale("", country.code.isoCode).displayCountry)
            },
            trailingContent = {
                val icon = when (country.code) {
                    // The when is used as an expression over CountryCode with no else branch, so
                    // adding a new country constant breaks compilation until it is mapped to a
                    // flag asset here.
                    CountryCode.Austria -> Assets.Other.Flag.AT
                    CountryCode.Denmark -> Assets.Other.Flag.DK
                    CountryCode.Estonia -> Assets.Other.Flag.ET
                    CountryCode.Finland -> Assets.Other.Flag.FI
                    CountryCode.Spain -> Assets.Other.Flag.ES
                    CountryCode.Sweden -> Assets.Other.Flag.SE
                    CountryCode.Switzerland -> Assets.Other.Flag.CH
                }

                Image(
                    painter = painterResource(icon.drawableResId),
                    contentDescription = null,
                )
            },
        )
    }

    /**
     * The whole section, title included, is hidden when the view model supplies no flags.
     */
    @Composable
    private fun FeatureFlagsSection(contents: InternalFeaturesScreenContents) {
        if (contents.featureFlags.isNotEmpty()) {
            SectionTitle("Feature Flags")

            contents.featureFlags.forEach {
                // One row per flag, in list order; the switch holds no state of its own and only
                // flips once the view model publishes the changed flag.
                Cell(
                    Cell.Style.Regular(),
                    content = {
                        Title(
                            text = it.title,
                            color = if (it.overridden) {
                                // Red marks a flag whose value is overridden from its default;
                                // gray is used otherwise.
                                TalroMexTheme.colors.foregroundRed60
                            } else {
                                TalroMexTheme.colors.foregroundGray100
                            },
                        )
                        Subtitle(it.subtitle + "\nDefault: " + it.default)
                    },
                    trailingContent = {
                        Switch(
                            checked = it.enabled,
                            onCheckedChange = { enabled ->
                                viewModel.onFeatureFlagToggled(it.key, enabled)
                            },
                            colors = TalroMexTheme.switchColors,
                        )
                    },
                )
            }
        }
    }
}
