/*
 * Ties the generic screen view to this screen's args and contents.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.screens_mvp.ScreenView

interface RideOrderDetailScreenView : ScreenView<RideOrderDetailScreenArgs, RideOrderDetailScreenContents>
