/*
 * View contract for the duplicate-ride screen, binding its argument and contents types.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.screens_mvp.ScreenView

interface DuplicateRideScreenView : ScreenView<DuplicateRideScreenArgs, DuplicateRideScreenContents>
