/*
 * View contract binding the ride alerts screen's args and contents types.
 */
package dk.talromex.screens_mvp.ride.agent

import dk.talromex.screens_mvp.ScreenView

interface RideAlertsScreenView : ScreenView<RideAlertsScreenArgs, RideAlertsScreenContents>
