/*
 * Supplies every StreamElement.Side entry as a preview parameter, so a preview using it renders
 * once per side.
 */
package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class PreviewParameterProviderStreamElementSide :
    CollectionPreviewParameterProvider<StreamElement.Side>(StreamElement.Side.entries)
