/*
 * Screen view contract binding the HUD screen's argument and contents types.
 */
package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens_mvp.ScreenView

interface ProgressHudComponentsScreenView :
    ScreenView<ProgressHudComponentsScreenArgs, ProgressHudComponentsScreenContents>
