/*
 * Empty contents singleton placed in the view components screen's state.
 */
package dk.talromex.screens_mvp.internal.components

data object ViewComponentsScreenContents
