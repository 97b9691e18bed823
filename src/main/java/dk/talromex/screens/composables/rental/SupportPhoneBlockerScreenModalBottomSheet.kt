/*
 * Shows a support phone blocker as a modal bottom sheet: the blocker's title, its body as a single
 * paragraph, and one full-width blue secondary button labelled with its action text. Dismissing
 * the sheet and pressing the button both run onBottomSheetClosed, but only the button then passes
 * phoneNumber to onSupportPhoneBlockerConfirmed.
 */
package dk.talromex.screens.composables.rental

import okhttp3.HttpUrl.Companion.toHttpUrl
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.SupportPhoneBlocker
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import androidx.compose.material3.SheetState
import okhttp3.HttpUrl

/**
 * When onLinkClicked is null, paragraph links are dropped. Otherwise each link is turned into text
 * and parsed again with toHttpUrl, which throws IllegalArgumentException for text that is not an
 * http or https url. The button runs the close callback first and the confirm callback after it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupportPhoneBlockerScreenModalBottomSheet(
    onBottomSheetClosed: () -> Unit,
    sheetState: SheetState,
    phoneNumber: String,
    supportPhoneBlocker: SupportPhoneBlocker,
    onLinkClicked: ((HttpUrl) -> Unit)? = {},
    onSupportPhoneBlockerConfirmed: (String) -> Unit,
) {
    // Links of the paragraph reach onLinkClicked as okhttp urls.
    TextParagraphsScreenModalBottomSheet(
        onDismiss = onBottomSheetClosed,
        sheetState = sheetState,
        title = supportPhoneBlocker.title,
        paragraphs = listOf(Paragraph(content = Paragraph.Content.Body(supportPhoneBlocker.body))),
        onParagraphAction = { url -> onLinkClicked?.invoke(url.toString().toHttpUrl()) },
        content = {
            SecondaryMediumButton(
                onClick = {
                    onBottomSheetClosed()
                    onSupportPhoneBlockerConfirmed(phoneNumber)
                },
                text = supportPhoneBlocker.actionText,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = SpacingTokens.spacing2,
                        horizontal = SpacingTokens.spacing4,
                    ),
            )
        },
    )
}
