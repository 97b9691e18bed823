/*
 * View contract that ties the components menu's args and contents types together.
 */
package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens_mvp.ScreenView

internal interface ComponentsScreenView : ScreenView<ComponentsScreenArgs, ComponentsScreenContents>
