/*
 * File-private enum naming four content slots: start, body, end and bottom.
 */
package dk.talromex.components.composables

private enum class CellLayoutContent {
    StartContent,
    BodyContent,
    EndContent,
    BottomContent,
}
