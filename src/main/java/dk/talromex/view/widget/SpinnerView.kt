/*
 * Shows three dots that pulse in a staggered loop while loading, and fades or hides them when a
 * load fails or stops. setState is the entry point: LOADING makes the view visible and restarts
 * the dot animations. FAILED plays a fade-out on the whole view, and STOPPED hides it at once.
 */
package dk.talromex.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import dk.talromex.ResourceIds
import dk.talromex.databinding.ViewSpinnerBinding

class SpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State {
        LOADING,
        FAILED,
        STOPPED
    }

    private val viewBinding: ViewSpinnerBinding = ViewSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

    private var state: State = State.LOADING

    fun setColor(color: Int) {
        viewBinding.dot1.setCardBackgroundColor(ColorStateList.valueOf(color))
        viewBinding.dot2.setCardBackgroundColor(ColorStateList.valueOf(color))
        viewBinding.dot3.setCardBackgroundColor(ColorStateList.valueOf(color))
    }

    fun setState(state: State) {
        this.state = state
        when (state) {
            State.FAILED -> {
                val animation = AnimationUtils.loadAnimation(context, ResourceIds.anim.fade_out)
                // Any running animation on this view is cancelled before the fade-out begins, so
                // the two cannot overlap.
                this.animation?.cancel()
                startAnimation(animation)
            }
            State.STOPPED -> {
                // INVISIBLE keeps the spinner's layout space, so surrounding views do not shift.
                // The dot animations are not cleared here.
                visibility = View.INVISIBLE
            }
            State.LOADING -> {
                visibility = View.VISIBLE
                start()
            }
        }
    }

    private fun start() {
        // All three dots share one base time, so their offsets stay fixed relative to each other.
        val startTime = AnimationUtils.currentAnimationTimeMillis()
        var offset = 0L

        listOf(viewBinding.dot1, viewBinding.dot2, viewBinding.dot3)
            .forEach { dot ->
                val animation: Animation = AnimationUtils.loadAnimation(context, ResourceIds.anim.loader).apply {
                    duration = 800
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                    // With an 800 ms duration and a 400 ms step, dots start at +0, +400 and +800
                    // ms. The middle dot is half a cycle behind the first dot, and the third dot
                    // is one full cycle behind it.
                    setStartTime(startTime + offset)
                }

                // The animation is attached with an explicit start time rather than started at
                // once, so each dot begins at its own offset.
                dot.animation = animation
                offset += 400
            }
    }
}
