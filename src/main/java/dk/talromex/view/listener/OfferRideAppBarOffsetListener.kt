/*
 * Follows the AppBarLayout scroll offset to move percentageHeightView up by a share of totalShift
 * that matches how far the bar has collapsed. It also sorts the bar into EXPANDED, COLLAPSED or
 * IDLE for anything in between. mCurrentState holds the last class, so stateChangeListener hears
 * only transitions and not every offset tick.
 */
package dk.talromex.view.listener

import com.google.android.material.appbar.AppBarLayout
import dk.talromex.view.widget.map.PercentHeightView
import kotlin.math.abs

class OfferRideAppBarOffsetListener(
    private val percentageHeightView: PercentHeightView,
    private val totalShift: Int,
    private val stateChangeListener: AppBarStateChangeListener
) : AppBarLayout.OnOffsetChangedListener {

    interface AppBarStateChangeListener {
        fun onStateChanged(appBarLayout: AppBarLayout, state: State)
    }

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset part-way through the range raises no callback, while a
     * first offset at either end does.
     */
    private var mCurrentState: State = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // A bar that cannot scroll would divide by zero below, so such offsets are ignored
        // entirely.
        if (appBarLayout.totalScrollRange > 0) {
            // AppBarLayout reports offsets from 0 down to -totalScrollRange. With offset -150,
            // totalShift 100 and range 300: -150*100/300 = -50, so y becomes -50f. The integer
            // division truncates before toFloat.
            percentageHeightView.y = (verticalOffset * totalShift / appBarLayout.totalScrollRange).toFloat()
            if (verticalOffset == 0) {
                if (mCurrentState != State.EXPANDED) {
                    stateChangeListener.onStateChanged(appBarLayout, State.EXPANDED)
                }
                mCurrentState = State.EXPANDED
            } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                if (mCurrentState != State.COLLAPSED) {
                    stateChangeListener.onStateChanged(appBarLayout, State.COLLAPSED)
                }
                mCurrentState = State.COLLAPSED
            } else {
                if (mCurrentState != State.IDLE) {
                    stateChangeListener.onStateChanged(appBarLayout, State.IDLE)
                }
                mCurrentState = State.IDLE
            }
        }
    }
}
