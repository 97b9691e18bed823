/*
 * Shows a FAQ paragraph's value as medium body text inside a column slot. FaqParagraphValue
 * captures the paragraph in a FaqParagraphValueBody and returns a lambda that hands its
 * ColumnScope on to that body's invoke.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking.FaqSection.Element.Response.Action.Paragraph
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.material3.Text

internal class FaqParagraphValueBody(
    private val paragraph: Paragraph,
) {
  @Composable
  public operator fun invoke(
    cellScope: ColumnScope,
  ) {
    // The ColumnScope is not used; it is present only so the lambda matches a column content slot.
    Text(text = paragraph.value, style = TalroMexTheme.typography.bodyM)
  }
}

internal fun FaqParagraphValue(paragraph: Paragraph): @Composable (ColumnScope) -> Unit {
    val body = FaqParagraphValueBody(paragraph)
    return { p1 -> body(p1) }
}
