/*
 * Renders the co-host editing screen as a scaffold with a top bar, a fixed bottom button and a
 * scrolling content area. Separate composables draw the section elements: titles, explanations,
 * permission options, rental ads, links, text fields and users. Clickable cells pass their click
 * to the matching view model handler. The views only read the current contents. The user cell
 * keeps its own dialog visibility flag.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold

@AndroidEntryPoint
class RentalAdEditCoHostActivity :
    Hilt_RentalAdEditCoHostActivity<RentalAdEditCoHostScreenArgs, RentalAdEditCoHostScreenContents, RentalAdEditCoHostViewModel>() {

    /**
     * Names the same class as the first type parameter given to the base class, so the two must be
     * changed together.
     */
    override val argsClass: Class<RentalAdEditCoHostScreenArgs> = RentalAdEditCoHostScreenArgs::class.java

    /**
     * Taken from the activity's view-model provider, so it outlives configuration changes and is
     * shared by every view below.
     */
    override val viewModel: RentalAdEditCoHostViewModel by viewModels()

    @Composable
    override fun ScreenView() {

        // Created once and passed to both the top bar and the content closures, so both see the
        // same scroll position.
        val lazyListState = rememberLazyListState()

        // Only the top bar receives the controller; the bottom bar and content never touch system
        // bars.
        val systemUiController = rememberSystemUiController()

        // The bottom bar and content receive a state object that carries contents, and the button
        // title is read from it on every recomposition.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = {
                RentalAdEditCoHostActivityScreenViewClosure(
                    lazyListState,
                    systemUiController,
                    this@RentalAdEditCoHostActivity,
                )(it)
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = screenStateWithContents.contents.rentalAdEditCoHost.actionTitle,
                    onClick = RentalAdEditCoHostActivityScreenViewClosure2x1(this@RentalAdEditCoHostActivity),
                )
            },
            content = { paddingValues, screenStateWithContents ->
                RentalAdEditCoHostActivityScreenViewClosure3(lazyListState, this@RentalAdEditCoHostActivity)(this, paddingValues, screenStateWithContents)
            },
        )
    }

    @Composable
    fun TitleView(titleElement: RentalAdEditCoHost.Section.Element.Title) {
        SectionTitle(text = titleElement.text)
    }

    @Composable
    fun ExplanationView(explanationElement: RentalAdEditCoHost.Section.Element.Explanation) {
        TextCell(text = explanationElement.text)
    }

    @Composable
    fun PermissionView(
        contents: RentalAdEditCoHostScreenContents,
        element: RentalAdEditCoHost.Section.Element.Permissions,
        option: RentalAdEditCoHost.Section.Element.Permissions.Option,
    ) {
        // A locally edited value decides the selection; without one the server's selection is used.
        val updatedValue = contents.updatedServerKeyValues[element.serverKey]?.ifStringOrNull
        // For example, if the user has picked "b" for this key, only the option whose serverValue
        // is "b" is selected, even when the server marked "a" as selected.
        val isSelected = if (updatedValue != null) updatedValue == option.serverValue else option.selected

        Cell(
            style = Cell.Style.Outline(selected = isSelected),
            onClick = { viewModel.onPermissionClicked(element.serverKey, option) },
            content = RentalAdEditCoHostActivityPermissionViewClosure2(option),
            trailingContent = RentalAdEditCoHostActivityPermissionViewClosure3(isSelected),
        )
    }

    /**
     * The rental ads element arrives twice, as element and rentalAds. The title text comes from
     * rentalAds, and both are handed to the trailing content.
     */
    @Composable
    fun RentalAdSectionTitleView(
        contents: RentalAdEditCoHostScreenContents,
        element: RentalAdEditCoHost.Section.Element.RentalAds,
        rentalAds: RentalAdEditCoHost.Section.Element.RentalAds,
    ) {
        SectionTitle(
            text = rentalAds.sectionTitle,
            trailingContent = RentalAdEditCoHostActivityRentalAdSectionTitleViewClosure(
                rentalAds,
                contents,
                element,
                this,
            ),
        )
    }

    /**
     * Unlike PermissionView, the style carries no selected flag, so any selection display depends
     * on the trailing content, which receives contents, element and option.
     */
    @Composable
    fun RentalAdView(
        contents: RentalAdEditCoHostScreenContents,
        element: RentalAdEditCoHost.Section.Element.RentalAds,
        option: RentalAdEditCoHost.Section.Element.RentalAds.Option,
    ) {
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onRentalAdClicked(element.serverKey, option) },
            leadingContent = RentalAdEditCoHostActivityRentalAdViewClosure2(option),
            content = RentalAdEditCoHostActivityRentalAdViewClosure3(option),
            trailingContent = RentalAdEditCoHostActivityRentalAdViewClosure4(contents, element, option),
        )
    }

    @Composable
    fun LinkView(linkElement: RentalAdEditCoHost.Section.Element.Link) {
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onLinkElementClicked(linkElement) },
            content = RentalAdEditCoHostActivityLinkViewClosure2(linkElement),
        )
    }

    /**
     * There is no onClick here, so all input handling lives in the content closure, which is given
     * contents, the field and the activity.
     */
    @Composable
    fun TextFieldView(
        contents: RentalAdEditCoHostScreenContents,
        textField: RentalAdEditCoHost.Section.Element.TextField,
    ) {
        Cell(
            style = Cell.Style.Input,
            content = RentalAdEditCoHostActivityTextFieldViewClosure(contents, textField, this),
        )
    }

    @Composable
    fun UserView(userElement: RentalAdEditCoHost.Section.Element.User) {
        // Remembered per UserView, so each user cell has its own flag. It starts false and resets
        // when the cell leaves the composition.
        val showEditAlert = remember { mutableStateOf(false) }

        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onUserClicked(userElement) },
            leadingContent = RentalAdEditCoHostActivityUserViewClosure2(userElement),
            content = RentalAdEditCoHostActivityUserViewClosure3(userElement),
            trailingContent = RentalAdEditCoHostActivityUserViewClosure4(userElement, showEditAlert, this),
        )

        // The dialog is composed only while the flag is true. The same state object is also passed
        // to the trailing, confirm and dismiss closures.
        if (showEditAlert.value) {
            val containerColor = TalroMexTheme.colors.backgroundPlain
            // Remembered so the dismiss callback keeps one identity across recompositions while
            // the dialog stays open.
            val onDismissRequest = remember { RentalAdEditCoHostActivityUserViewClosure5x1(showEditAlert) }
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = RentalAdEditCoHostActivityUserViewClosure6(userElement, this, showEditAlert),
                dismissButton = RentalAdEditCoHostActivityUserViewClosure7(userElement, showEditAlert),
                title = RentalAdEditCoHostActivityUserViewClosure8(userElement),
                text = RentalAdEditCoHostActivityUserViewClosure9(userElement),
                containerColor = containerColor,
            )
        }
    }
}
