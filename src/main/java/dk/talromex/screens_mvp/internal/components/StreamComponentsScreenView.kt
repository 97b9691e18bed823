/*
 * Screen view contract tying the stream components screen's arguments to its contents.
 */
package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens_mvp.ScreenView

interface StreamComponentsScreenView : ScreenView<StreamComponentsScreenArgs, StreamComponentsScreenContents>
