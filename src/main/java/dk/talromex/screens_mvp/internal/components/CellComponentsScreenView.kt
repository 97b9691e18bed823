/*
 * View contract that ties the cell components screen's args and contents types together.
 */
package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens_mvp.ScreenView

internal interface CellComponentsScreenView : ScreenView<CellComponentsScreenArgs, CellComponentsScreenContents>
