package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import unnamed.ListPreviewParameterProvider

/**
 * Gives one preview per Side entry, so a new entry gets a preview without edits here.
 */
class PreviewParameterProviderStreamElementSide :
    ListPreviewParameterProvider<StreamElement.Side>(StreamElement.Side.entries)
