/*
 * Hides the button and any synced views by shifting them down by the button's own height while a
 * NestedScrollView's content can scroll. It animates them back into place once the user scrolls
 * within a set distance of the bottom. enableSmartScroll builds a scroll listener and a layout
 * listener, then posts a first call to prepareSmartScroll. On each layout, that method recomputes
 * the scrollable height and either hides the views and attaches the scroll listener, or resets
 * them. When the reveal starts, smartScrollActive turns false and the scroll listener is taken
 * off; when it ends, the layout listener is removed too unless smart scroll was re-enabled.
 */
package dk.talromex.view.widget.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import dk.talromex.R
import dk.talromex.utils.extensions.canScroll
import dk.talromex.utils.extensions.removeOnScrollChangeListener
import dk.talromex.view.widget.component.abstracts.AbstractButton

class FixedButton : AbstractButton {

    /**
     * Kept so that a later enableSmartScroll call or the finished reveal animation can remove them
     * from the scroll view.
     */
    private var nestedScrollViewOnLayoutChangeListener: OnLayoutChangeListener? = null
    private var nestedScrollViewOnScrollChangeListener: NestedScrollView.OnScrollChangeListener? = null

    /**
     * Child content height minus viewport height, in pixels: a 2000 px child in an 800 px viewport
     * gives 1200. It is recomputed on every layout.
     */
    private var totalScrollableHeight = 0

    /**
     * True from enableSmartScroll until the reveal animation starts; while it is false,
     * prepareSmartScroll resets the views to translation 0.
     */
    private var smartScrollActive = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    override val type: Type get() = Type.FIXED

    fun enableSmartScroll(
        nestedScrollView: NestedScrollView,
        syncedViews: List<View> = emptyList(),
        animationScrollEndDistanceInPixels: Int = nestedScrollView.resources.getDimensionPixelSize(R.dimen.fixed_button_smart_scroll_default_end_scroll_distance)
    ) {
        smartScrollActive = true

        nestedScrollViewOnScrollChangeListener =
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (totalScrollableHeight - scrollY < animationScrollEndDistanceInPixels) {
                    AnimatorSet().apply {
                        val animationSet = mutableListOf<Animator>()

                        // Animates from the current offset back to 0, so the button and each
                        // synced view come into place together over 200 ms.
                        animationSet.add(
                            ObjectAnimator.ofFloat(
                                this@FixedButton,
                                View.TRANSLATION_Y,
                                0f
                            )
                        )

                        syncedViews.forEach { syncedView ->
                            animationSet.add(
                                ObjectAnimator.ofFloat(
                                    syncedView,
                                    View.TRANSLATION_Y,
                                    0f
                                )
                            )
                        }

                        duration = 200
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                // Clearing the flag first makes later layout passes reset the
                                // translations instead of hiding the views again.
                                smartScrollActive = false

                                nestedScrollView.removeOnScrollChangeListener()
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // A new enableSmartScroll call during the animation sets the flag
                                // again, so its layout listener is kept.
                                if (!smartScrollActive) {
                                    nestedScrollViewOnLayoutChangeListener?.let {
                                        nestedScrollView.removeOnLayoutChangeListener(it)
                                    }
                                }
                            }
                        })
                        playTogether(animationSet.toList())
                        start()
                    }
                }
            }

        // Drops the listener from an earlier call, so repeated calls do not stack layout listeners
        // on the same scroll view.
        nestedScrollViewOnLayoutChangeListener?.let {
            nestedScrollView.removeOnLayoutChangeListener(it)
        }

        nestedScrollViewOnLayoutChangeListener =
            OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                prepareSmartScroll(nestedScrollView, syncedViews, animationScrollEndDistanceInPixels)
            }

        // Posting defers the first measurement until the scroll view has been laid out; the layout
        // listener covers every later size change.
        nestedScrollView.post {
            nestedScrollView.addOnLayoutChangeListener(nestedScrollViewOnLayoutChangeListener)

            prepareSmartScroll(nestedScrollView, syncedViews, animationScrollEndDistanceInPixels)
        }
    }

    private fun prepareSmartScroll(
        nestedScrollView: NestedScrollView,
        syncedViews: List<View>,
        animationScrollEndDistanceInPixels: Int
    ) {
        with(nestedScrollView) {
            // The result is negative when the content is shorter than the viewport.
            totalScrollableHeight = (height - getChildAt(0).height) * -1

            // The views are hidden only while smart scroll is active and canScroll accepts the end
            // distance; in every other case they are shown at 0.
            if (smartScrollActive && this.canScroll(animationScrollEndDistanceInPixels)) {
                // Offsetting by the button's own height pushes it, and each synced view, just
                // below its laid-out position.
                this@FixedButton.translationY = this@FixedButton.height.toFloat()

                syncedViews.forEach { syncedView ->
                    syncedView.translationY = this@FixedButton.height.toFloat()
                }

                // Attached here rather than in enableSmartScroll, so the reveal check runs only
                // once the views are actually hidden.
                setOnScrollChangeListener(nestedScrollViewOnScrollChangeListener)
            } else {
                this@FixedButton.translationY = 0f

                syncedViews.forEach { syncedView ->
                    syncedView.translationY = 0f
                }
            }
        }
    }
}
