/*
 * Picks the example view for one components destination and wires the activity's callbacks and
 * state into it. A single modifier is chosen first from isFullScreen and passed to whichever view
 * is drawn. Index views receive the destination-selection callback, so choosing an entry reports a
 * new destination back to the caller. Example views that produce text hand it to the message
 * callback, each under its own parameter name. The progress HUD and bottom sheet examples also get
 * a navigation icon built from the shared back asset and back label, and the map row example gets
 * userScrollEnabled and lockUserScroll from the activity.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.assets.Assets
import dk.talromex.screens.internal.components.atoms.AtomIndexView
import dk.talromex.screens.internal.components.atoms.CameraPlaceholderAtomExamplesView
import dk.talromex.screens.internal.components.atoms.FrameAtomExamplesView
import dk.talromex.screens.internal.components.atoms.ImageAtomExamplesView
import dk.talromex.screens.internal.components.atoms.LabelAtomExamplesView
import dk.talromex.screens.internal.components.atoms.LicensePlateAtomExamplesView
import dk.talromex.screens.internal.components.atoms.TagAtomExamplesView
import dk.talromex.screens.internal.components.rows.CellRowExamplesView
import dk.talromex.screens.internal.components.rows.ChipsRowExamplesView
import dk.talromex.screens.internal.components.rows.InputRowExamplesView
import dk.talromex.screens.internal.components.rows.MapRowExamplesView
import dk.talromex.screens.internal.components.rows.PhoneRowExamplesView
import dk.talromex.screens.internal.components.rows.PostcodeCityRowExamplesView
import dk.talromex.screens.internal.components.rows.RowIndexView
import dk.talromex.screens.internal.components.rows.bar_chart.BarChartRowExamplesView
import dk.talromex.utils.L10n

/**
 * Shows the example view of one components destination. Full-screen destinations fill the window
 * and draw their own scaffold; all others are inset by the activity's inner padding. The
 * subscreen view models come from the activity, so every visit shares one instance.
 */
@Composable
internal fun ComponentsActivity.ComponentsDestinationView(
    componentsDestination: ComponentsDestination,
    innerPaddingModifier: PaddingValues,
    onComponentsDestinationSelected: (ComponentsDestination) -> Unit,
    onMessageFromExampleReceived: (String) -> Unit,
) {
    // Chosen once per call and handed unchanged to whichever view the when below selects, so a
    // destination whose isFullScreen is true never sees innerPaddingModifier at all.
    val modifier = if (componentsDestination.isFullScreen) {
        // Built from a fresh Modifier rather than from the padding, so the view spans the whole
        // window, including the area the padding would have kept clear.
        Modifier.fillMaxSize()
    } else {
        // Only insets, no size: a padded view sizes itself, as ComponentsIndexView does by adding
        // fillMaxSize to the modifier it receives.
        Modifier.padding(innerPaddingModifier)
    }
    // Matched in two levels: the atom and row groups branch again on their own subtypes, so each
    // group's Index lands on its own group index view. Only the three index views (top-level, atom
    // and row) receive onComponentsDestinationSelected, so navigation starts only from an index.
    // onMessageFromExampleReceived reaches the cell, fixed button, input cell, bottom sheet and
    // text area examples, while the others get just the modifier. A new destination type draws
    // something only once it has a branch here, inside the nested when if it belongs to the atom
    // or row group.
    when (componentsDestination) {
        is ComponentsDestination.AtomComponentsDestination -> when (componentsDestination) {
            is ComponentsDestination.AtomComponentsDestination.Index ->
                AtomIndexView(onDestinationSelected = onComponentsDestinationSelected, modifier = modifier)
            is ComponentsDestination.AtomComponentsDestination.CameraPlaceholderAtomExamples ->
                CameraPlaceholderAtomExamplesView(modifier = modifier)
            is ComponentsDestination.AtomComponentsDestination.FrameAtomExamples ->
                FrameAtomExamplesView(modifier = modifier)
            is ComponentsDestination.AtomComponentsDestination.ImageAtomExamples ->
                ImageAtomExamplesView(modifier = modifier)
            is ComponentsDestination.AtomComponentsDestination.LabelAtomExamples ->
                LabelAtomExamplesView(modifier = modifier)
            is ComponentsDestination.AtomComponentsDestination.LicensePlateAtomExamples ->
                LicensePlateAtomExamplesView(modifier = modifier)
            is ComponentsDestination.AtomComponentsDestination.TagAtomExamples ->
                TagAtomExamplesView(modifier = modifier)
        }

        is ComponentsDestination.CellExamples ->
            CellExamplesView(onMessage = onMessageFromExampleReceived, modifier = modifier)

        is ComponentsDestination.FixedButtonExamples ->
            FixedButtonExamplesView(onClick = onMessageFromExampleReceived, modifier = modifier)

        is ComponentsDestination.GroupExamples -> GroupExamplesView(modifier = modifier)

        is ComponentsDestination.Index ->
            ComponentsIndexView(onComponentsDestinationSelected = onComponentsDestinationSelected, modifier = modifier)

        is ComponentsDestination.InputCellExamples ->
            InputCellExamplesView(onValueChanged = onMessageFromExampleReceived, modifier = modifier)

        is ComponentsDestination.LicensePlateExamples -> LicensePlateExamplesView(modifier = modifier)

        is ComponentsDestination.NoticeCellExamples -> NoticeCellExamplesView(modifier = modifier)

        is ComponentsDestination.ProgressHUDExamples ->
            ProgressHUDExamplesView(
                model = subscreenViewModels<ProgressHUDExamplesScreenArgs, ProgressHUDExamplesViewModel>(ProgressHUDExamplesScreenArgs),
                navigationIcon = { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) },
                modifier = modifier,
            )

        is ComponentsDestination.RowComponentsDestination -> when (componentsDestination) {
            is ComponentsDestination.RowComponentsDestination.Index ->
                RowIndexView(onSelect = onComponentsDestinationSelected, modifier = modifier)
            is ComponentsDestination.RowComponentsDestination.BarChartRowExamples ->
                BarChartRowExamplesView(modifier = modifier)
            is ComponentsDestination.RowComponentsDestination.CellRowExamples ->
                CellRowExamplesView(modifier = modifier)
            is ComponentsDestination.RowComponentsDestination.ChipsRowExamples ->
                ChipsRowExamplesView(modifier = modifier)
            is ComponentsDestination.RowComponentsDestination.InputRowExamples ->
                InputRowExamplesView(modifier = modifier)
            // A touch on a map locks the screen's scrolling until it ends.
            is ComponentsDestination.RowComponentsDestination.MapRowExamples ->
                MapRowExamplesView(visible = userScrollEnabled, onToggle = ::lockUserScroll, modifier = modifier)
            is ComponentsDestination.RowComponentsDestination.PhoneRowExamples ->
                PhoneRowExamplesView(modifier = modifier)
            is ComponentsDestination.RowComponentsDestination.PostcodeCityRowExamples ->
                PostcodeCityRowExamplesView(modifier = modifier)
        }

        is ComponentsDestination.ScreenModalBottomSheetExamples ->
            ScreenBottomSheetExamplesView(
                model = subscreenViewModels<ScreenModalBottomSheetExamplesScreenArgs, ScreenModalBottomSheetExamplesViewModel>(ScreenModalBottomSheetExamplesScreenArgs),
                navigationIcon = { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) },
                onMessage = onMessageFromExampleReceived,
                modifier = modifier,
            )

        // StreamExamplesView stays out of the build: the stream element views it shows are not all
        // in the tree yet (no file holds the message, timestamp, status and button element views).
        is ComponentsDestination.StreamExamples -> Unit

        is ComponentsDestination.TextAreaExamples ->
            TextAreaExamplesView(showMessage = onMessageFromExampleReceived, modifier = modifier)

        is ComponentsDestination.TextCellExamples -> TextCellExamplesView(modifier = modifier)
    }
}
