package dk.talromex.composables.sections

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.sections.SectionElement

/**
 * The view of a local custom element when the screen gives none of its own. Such an element only
 * marks where the screen's own content goes, so without that content nothing is drawn.
 */
@Composable
fun CustomSectionElementView(element: SectionElement.CustomLocalSectionElement) = Unit
