/*
 * A FrameLayout that inflates a fixed layout with a title, description, illustration or animation,
 * and a CTA button, and gives a setter for each. The text setters hide their views on null. The
 * illustration and animation setters swap visibility, so only the one set last is shown. The CTA
 * button is visible only while a listener is set, and click listeners on the placeholder itself
 * are refused. The background comes from the styled android:background attribute, or from a
 * default color when the view is built in code.
 */
package dk.talromex.screens_mvp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible

import dk.talromex.ResourceIds
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.withTintColorRes
import dk.talromex.databinding.ViewScreenPlaceholderBinding
import dk.talromex.view.widget.component.abstracts.AbstractButton

class ScreenPlaceholder : FrameLayout {

    /**
     * Inflated and attached in the property initializer, which runs before any constructor body,
     * so every setter works right after construction.
     */
    private val viewBinding: ViewScreenPlaceholderBinding =
        ViewScreenPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * There are no attributes to read here, so the default background color is applied instead.
     */
    constructor(context: Context) : super(context) {
        setDefaultAttributes()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The ScreenPlaceholder style is passed as the default style resource, so it applies when
        // the view is inflated from XML without a style attribute.
        parseAttributes(attrs, 0, ResourceIds.style.ScreenPlaceholder)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        parseAttributes(attrs, defStyleAttr, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        parseAttributes(attrs, defStyleAttr, defStyleRes)
    }

    private fun parseAttributes(
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        context.withStyledAttributes(
            attrs,
            ResourceIds.styleable.ScreenPlaceholder,
            defStyleAttr,
            defStyleRes
        ) {
            // Only a nonzero resource id changes the background; 0 means the attribute resolved to
            // nothing.
            getResourceId(
                ResourceIds.styleable.ScreenPlaceholder_android_background, 0
            ).takeIf { it != 0 }?.let { setBackgroundResource(it) }
        }
    }

    private fun setDefaultAttributes() {
        setBackgroundColor(ContextCompat.getColor(context, ResourceIds.color.gm_cell_background))
    }

    fun setAnimationAsset(asset: AnimationAsset, loopMode: AnimationAsset.LoopMode) {
        viewBinding.animatedView.play(asset, loopMode)
        viewBinding.illustrationView.isVisible = false
        viewBinding.animatedView.isVisible = true
    }

    fun setCtaColor(color: AbstractButton.Color?) {
        // A null color leaves the button's current color unchanged.
        color?.let(viewBinding.ctaButton::setColor)
    }

    fun setCtaListener(listener: (() -> Unit)?) {
        listener?.let {
            viewBinding.ctaButton.setOnClickListener { listener() }
            viewBinding.ctaButton.isVisible = true
        } ?: run {
            viewBinding.ctaButton.setOnClickListener(null)
            viewBinding.ctaButton.isVisible = false
        }
    }

    fun setCtaTitle(title: CharSequence?) {
        // A null title leaves the button's current title unchanged.
        title?.let(viewBinding.ctaButton::setTitle)
    }

    fun setDescription(description: CharSequence?) {
        viewBinding.descriptionView.text = description
        viewBinding.descriptionView.isVisible = description != null
    }

    fun setIllustration(
        @DrawableRes illustrationResId: Int,
        @ColorRes illustrationTintColorRes: Int?
    ) {
        // With a tint, the drawable is loaded and tinted first; requireNotNull throws
        // IllegalArgumentException if no drawable is returned.
        if (illustrationTintColorRes != null) {
            viewBinding.illustrationView.setImageDrawable(
                requireNotNull(ContextCompat.getDrawable(context, illustrationResId)).withTintColorRes(
                    context,
                    illustrationTintColorRes
                )
            )
        } else {
            viewBinding.illustrationView.setImageResource(illustrationResId)
        }
        viewBinding.animatedView.isVisible = false
        viewBinding.illustrationView.isVisible = true
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Always throws, so clicks can only be handled through setCtaListener.
        throw UnsupportedOperationException(
            "Can't set a listener on ScreenPlaceholder. Use setCtaListener() instead to set a listener on the CTA button."
        )
    }

    fun setTitle(title: CharSequence?) {
        viewBinding.titleView.text = title
        // The view becomes GONE for a null title and visible for any other value.
        viewBinding.titleView.isVisible = title != null
    }
}
