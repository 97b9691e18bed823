/*
 * Holds the fixed composable content for the rental contract condition step: the top bar title,
 * the photo header, the hard-to-access text, the photos section title, an alert notice, a spacer,
 * and the labels for the preview, remove, retake and retry actions. Each entry is a val on an
 * object, so reading it always returns the same lambda instance. All text comes from L10n and all
 * spacing and colours from the theme tokens, so this file holds no literal strings or sizes.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.IllustrationTextCell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.ColumnScope

internal object ComposableSingletons {
    /**
     * Receivers such as ColumnScope and LazyItemScope set the scope each lambda can run in, so a lambda fits only
     * the slot whose receiver type matches.
     */
    val topAppBarTitle: @Composable ColumnScope.() -> Unit = {
        TopAppBarTitle(L10n.Rental.Contract.Steps.Condition.title)
    }

    val header: @Composable LazyItemScope.() -> Unit = {
        IllustrationTextCell(
            Assets.Rental.Contract.photo,
            null,
            L10n.Rental.Contract.Steps.Condition.header
        )
    }

    /**
     * The text spans the full width so that TextAlign.Center centres it across the column. copy
     * keeps the rest of TitleDefaults.style and replaces only the colour with foregroundBlue60.
     */
    val hardToAccessText: @Composable ColumnScope.() -> Unit = {
        Text(
            text = L10n.Rental.Contract.Steps.Condition.HardToAccess.body,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TitleDefaults.style.copy(color = TalroMexTheme.colors.foregroundBlue60)
        )
    }

    val photosSectionTitle: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(L10n.Rental.Contract.Steps.Condition.Section.Photos.sectionTitle)
    }

    /**
     * The top padding of spacing3 applies only to this cell, separating it from the item above.
     * Its title and body come from the Keyless.CarCondition strings, not from the Steps.Condition
     * strings used elsewhere in this object.
     */
    val carConditionAlert: @Composable LazyItemScope.() -> Unit = {
        NoticeCell(
            highlightColor = NoticeCell.HighlightColor.BLUE,
            modifier = Modifier.padding(top = SpacingTokens.spacing3),
            title = L10n.Rental.Contract.Keyless.CarCondition.Alert.title,
            text = L10n.Rental.Contract.Keyless.CarCondition.Alert.body
        )
    }

    /**
     * Adds a fixed vertical gap of spacing5 as its own lazy list item, rather than padding a
     * neighbouring item.
     */
    val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(SpacingTokens.spacing5))
    }

    /**
     * The action titles have no receiver, so they fit any plain composable slot. Preview is drawn
     * in gray and remove in red. Retake and retry pass no colour, so they use whatever default
     * Title applies.
     */
    val previewActionTitle: @Composable () -> Unit = {
        Title(
            L10n.Rental.Contract.Keyless.CarCondition.Actions.preview,
            color = TalroMexTheme.colors.foregroundGray100
        )
    }

    val removeActionTitle: @Composable () -> Unit = {
        Title(
            L10n.Rental.Contract.Keyless.CarCondition.Actions.remove,
            color = TalroMexTheme.colors.foregroundRed60
        )
    }

    val retakeActionTitle: @Composable () -> Unit = {
        Title(L10n.Rental.Contract.Keyless.CarCondition.Actions.retake)
    }

    val retryActionTitle: @Composable () -> Unit = {
        Title(L10n.Rental.Contract.Keyless.CarCondition.Actions.retry)
    }
}
