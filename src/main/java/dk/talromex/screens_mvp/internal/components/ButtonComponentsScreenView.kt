/*
 * View contract that ties ScreenView to the button showcase's args and contents types.
 */
package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens_mvp.ScreenView

interface ButtonComponentsScreenView : ScreenView<ButtonComponentsScreenArgs, ButtonComponentsScreenContents>
