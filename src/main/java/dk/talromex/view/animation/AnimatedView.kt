/*
 * Frame layout around a Lottie animation view that loads animation assets asynchronously and plays
 * them. play resets the listeners and starts loading the asset. When loading completes, it either
 * starts the composition at once or, if an animation is still running, stops that one from
 * repeating and queues the new one. The internal listener starts the queued composition when the
 * current one ends. closeCount works as a generation counter: close increments it, so any load
 * that completes after a close is ignored.
 */
package dk.talromex.view.animation

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import dk.talromex.R
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAsset.LoopMode
import dk.talromex.databinding.ViewAnimatedBinding

class AnimatedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(
    context, attrs, defStyleAttr
) {

    private val viewBinding = ViewAnimatedBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Composition waiting for the running animation to end; cleared once started.
     */
    var nextLottieComposition: LottieComposition? = null
    /**
     * Loop mode applied to the queued composition when it starts.
     */
    var loopMode: LoopMode = LoopMode.PLAY_ONCE
    /**
     * Incremented by each close; play compares it with the value captured when it was called.
     */
    private var closeCount = 0

    private val animatorListener = object : Animator.AnimatorListener {

        override fun onAnimationCancel(animator: Animator) = Unit

        // Does nothing unless something is queued; otherwise the queued composition replaces the
        // one that ended and starts with the stored loop mode.
        override fun onAnimationEnd(animator: Animator) {
            nextLottieComposition?.let {
                viewBinding.animationView.setComposition(it)
                viewBinding.animationView.repeatCount = getRepeatCount(loopMode)
                viewBinding.animationView.playAnimation()
                nextLottieComposition = null
            }
        }

        override fun onAnimationRepeat(animator: Animator) = Unit

        override fun onAnimationStart(animator: Animator) = Unit
    }

    init {
        inflate(context, R.layout.view_animated, this)
    }

    /**
     * LOOP gives INFINITE repeats; every other mode gives 0 repeats, meaning a single pass.
     */
    private fun getRepeatCount(mode: LoopMode): Int = if (mode == LoopMode.LOOP) LottieDrawable.INFINITE else 0

    fun close() {
        closeCount++
        viewBinding.animationView.cancelAnimation()
        // This also removes the internal listener, so a composition that is already queued will
        // not start.
        viewBinding.animationView.removeAllAnimatorListeners()
    }

    fun pause() {
        viewBinding.animationView.pauseAnimation()
    }

    /**
     * [externalAnimatorListener] is registered before the composition is obtained.
     * If an animation is still running, the new composition is queued and played when it ends.
     */
    fun play(asset: AnimationAsset, loopMode: LoopMode, externalAnimatorListener: Animator.AnimatorListener? = null) {
        // Listeners are cleared on every play, so an external listener from an earlier call stops
        // firing; the internal listener is added back first.
        viewBinding.animationView.removeAllAnimatorListeners()
        viewBinding.animationView.addAnimatorListener(animatorListener)
        externalAnimatorListener?.let { viewBinding.animationView.addAnimatorListener(it) }
        // Example: play captures 3, close raises the count to 4 before loading finishes, and the
        // callback then returns without playing.
        val closesAtPlay = closeCount
        LottieCompositionFactory.fromAsset(context, asset.name).addListener { composition ->
            if (closesAtPlay != closeCount) return@addListener
            if (viewBinding.animationView.isAnimating) {
                // Setting repeatCount to 0 lets a looping animation finish its current pass, so
                // onAnimationEnd fires and the queued composition starts.
                viewBinding.animationView.repeatCount = 0
                this.loopMode = loopMode
                nextLottieComposition = composition
            } else {
                viewBinding.animationView.setComposition(composition)
                viewBinding.animationView.repeatCount = getRepeatCount(loopMode)
                viewBinding.animationView.playAnimation()
            }
        }
    }

    fun resume() {
        viewBinding.animationView.resumeAnimation()
    }
}
