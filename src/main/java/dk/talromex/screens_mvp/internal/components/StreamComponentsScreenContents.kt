/*
 * Stateless singleton that serves as the stream components screen's contents type.
 */
package dk.talromex.screens_mvp.internal.components

data object StreamComponentsScreenContents
