/*
 * View contract that ties this screen's args and contents types to ScreenView.
 */
package dk.talromex.screens_mvp.internal.datetimes

import dk.talromex.screens_mvp.ScreenView

interface ShowcaseDateTimesScreenView : ScreenView<ShowcaseDateTimesScreenArgs, ShowcaseDateTimesScreenContents>
