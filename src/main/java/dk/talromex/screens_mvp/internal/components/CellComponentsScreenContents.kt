/*
 * Singleton contents type for the cell components screen, which carries no data.
 */
package dk.talromex.screens_mvp.internal.components

internal data object CellComponentsScreenContents
