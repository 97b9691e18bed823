package dk.talromex.screens.composables.bottomsheets

/**
 * The parts that can be used when laying out the content of the sheet.
 */
internal enum class CellLayoutContent {
    /**
     * One entry per part that the sheet content can be laid out in.
     */
    TopContent,
    BodyContent,
    BottomContent,
}
