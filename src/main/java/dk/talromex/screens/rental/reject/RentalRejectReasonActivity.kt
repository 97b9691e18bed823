/*
 * Shows a screen where the user picks one of two reasons for rejecting a rental and then
 * continues, backed by a Hilt-provided view model. Each new contents value from the view model's
 * screen state flow redraws the header, an optional error notice and two radio-style option cells.
 * Taps on a cell go back through onRejectReasonSelected, and the fixed bottom button calls
 * continueClick. Edge-to-edge drawing is switched on in onCreate, and insets are then handled by
 * the composables.
 */
package dk.talromex.screens.rental.reject

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * Marks the activity for Hilt injection, which viewModels() relies on to build the injected view
 * model.
 */
@AndroidEntryPoint
class RentalRejectReasonActivity : Hilt_RentalRejectReasonActivity<RentalRejectReasonScreenArgs, RentalRejectReasonScreenContents, RentalRejectReasonViewModel>() {

    override val argsClass = RentalRejectReasonScreenArgs::class.java

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes such as rotation.
     */
    override val viewModel by viewModels<RentalRejectReasonViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With decor fitting off, content draws behind the system bars and keyboard, so the
        // scaffold's imePadding is what keeps the continue button above the keyboard.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    @Composable
    override fun ScreenView() {
        // One scroll state is shared by the scrolling column and the title slot, so the status bar
        // appearance can follow the scroll position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = { RentalRejectReasonActivityScreenViewClosure(scrollState, systemUiController, this@RentalRejectReasonActivity)(it) },
            bottomBar = {
                FixedButton(
                    text = L10n.Shared.`continue`,
                    onClick = RentalRejectReasonActivityScreenViewClosure2x1(this@RentalRejectReasonActivity),
                )
            },
            content = { paddingValues, screenStateWithContents ->
                RentalRejectReasonActivityScreenViewClosure3(scrollState, this@RentalRejectReasonActivity)(this, paddingValues, screenStateWithContents)
            },
        )
    }

    @Composable
    internal fun ErrorView(contents: RentalRejectReasonScreenContents) {
        // When showError is false nothing is emitted, so no empty space is reserved for the
        // notice.
        if (contents.showError)
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.RED,
                text = L10n.Rental.Reject.Reason.unselected
            )
    }

    @Composable
    internal fun RejectReasonOtherCell(contents: RentalRejectReasonScreenContents) {
        // A single flag drives the outline style, the radio drawable and its tint; if rejectReason
        // matches neither option, both cells render unselected.
        val selected = contents.rejectReason == RejectReason.OTHER
        Cell(
            content = {
                Title(L10n.Rental.Reject.Reason.Other.title)
                Subtitle(L10n.Rental.Reject.Reason.Other.subtitle(contents.firstName))
            },
            style = Cell.Style.Outline(selected = selected),
            leadingContent = {
                Image(
                    painter = painterResource(
                        if (selected) Assets.Component.Radio.selected.drawableResId
                        else Assets.Component.Radio.unselected.drawableResId
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        if (selected) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40
                    )
                )
            },
            onClick = { viewModel.onRejectReasonSelected(RejectReason.OTHER) }
        )
    }

    /**
     * Mirrors the other-reason cell, but its subtitle is the already formatted period string from
     * contents rather than text built from the first name.
     */
    @Composable
    internal fun RejectReasonPeriodCell(contents: RentalRejectReasonScreenContents) {
        val selected = contents.rejectReason == RejectReason.PERIOD
        Cell(
            content = {
                Title(L10n.Rental.Reject.Reason.Period.title)
                Subtitle(contents.formattedPeriod)
            },
            style = Cell.Style.Outline(selected = selected),
            leadingContent = {
                Image(
                    painter = painterResource(
                        if (selected) Assets.Component.Radio.selected.drawableResId
                        else Assets.Component.Radio.unselected.drawableResId
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        if (selected) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40
                    )
                )
            },
            onClick = { viewModel.onRejectReasonSelected(RejectReason.PERIOD) }
        )
    }
}
