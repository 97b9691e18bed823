/*
 * A FrameLayout button that inflates its own content, takes its label from android:text and
 * signals its enabled state by fading its alpha. Click listeners go on the inflated root rather
 * than on this view, and they run only while the button is enabled.
 */
package dk.talromex.view.widget.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import dk.talromex.ResourceIds
import dk.talromex.databinding.ViewResetButtonBinding

class ResetButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DISABLED_ALPHA = 0.25f
        private const val FULL_ALPHA = 1f
        private const val ALPHA_ANIMATION_DURATION = 150L
    }

    private val viewBinding = ViewResetButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            parseAttributes(attrs)
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, ResourceIds.styleable.ResetButton).apply {
            setText(getString(ResourceIds.styleable.ResetButton_android_text))
        }.recycle()
    }

    fun setText(title: String?) {
        viewBinding.text.text = title
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling fades to 25% opacity over 150 ms, and enabling fades back to fully opaque.
        val alpha = if (enabled) FULL_ALPHA else DISABLED_ALPHA
        animate().alpha(alpha).setDuration(ALPHA_ANIMATION_DURATION).start()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Each call replaces the root's previous handler; a null listener leaves a handler that
        // does nothing.
        viewBinding.root.setOnClickListener {
            if (isEnabled && listener != null) {
                listener.onClick(it)
            }
        }
    }
}
