/*
 * Shows a FAQ paragraph's title as medium body text inside a box slot. FaqParagraphTitle captures
 * the paragraph in a FaqParagraphTitleBody and returns a lambda that hands its BoxScope on to that
 * body's invoke.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking.FaqSection.Element.Response.Action.Paragraph
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.material3.Text

internal class FaqParagraphTitleBody(
    private val paragraph: Paragraph,
) {
  @Composable
  public operator fun invoke(
    cellScope: BoxScope,
  ) {
    // The BoxScope is taken only to fit the slot's type and is not used, so the text gets no box
    // alignment.
    Text(text = paragraph.title, style = TalroMexTheme.typography.bodyM)
  }
}

internal fun FaqParagraphTitle(paragraph: Paragraph): @Composable (BoxScope) -> Unit {
    val body = FaqParagraphTitleBody(paragraph)
    return { p1 -> body(p1) }
}
