/*
 * Builds a cell view with an image, a title and a body text. Each constructor inflates the layout
 * into this view and sets the cell background. It then fills the three parts from XML attributes,
 * or from defaults when only a context is given. The public setters write straight to the bound
 * views and can be called again at any time.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.ResourceIds
import dk.talromex.databinding.ComponentIllustrationTextCellBinding

class IllustrationTextCell : ConstraintLayout {
    private val viewBinding: ComponentIllustrationTextCellBinding

    constructor(context: Context) : super(context) {
        viewBinding = ComponentIllustrationTextCellBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundResource(ResourceIds.color.gm_cell_background)
        setDefaultAttributes()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = ComponentIllustrationTextCellBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundResource(ResourceIds.color.gm_cell_background)
        parseAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        viewBinding = ComponentIllustrationTextCellBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundResource(ResourceIds.color.gm_cell_background)
        parseAttributes(attrs)
    }

    /**
     * Missing title or body attributes are read as null, and a missing image falls back to the
     * default resource ID. The typed array is recycled only after its last read.
     */
    private fun parseAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.IllustrationTextCell)

        setImageResource(typedArray.getResourceId(ResourceIds.styleable.IllustrationTextCell_image, DEFAULT_IMAGE_RES_ID))
        setTitle(typedArray.getString(ResourceIds.styleable.IllustrationTextCell_title))
        setBody(typedArray.getString(ResourceIds.styleable.IllustrationTextCell_body))

        typedArray.recycle()
    }

    private fun setDefaultAttributes() {
        setImageResource(DEFAULT_IMAGE_RES_ID)
        setTitle(DEFAULT_TITLE)
        setBody(DEFAULT_BODY)
    }

    fun setBody(bodyText: CharSequence?) {
        viewBinding.bodyTextView.text = bodyText
    }

    fun setImageDrawable(drawable: Drawable?) {
        viewBinding.imageView.setImageDrawable(drawable)
    }

    fun setImageResource(resId: Int) {
        viewBinding.imageView.setImageResource(resId)
    }

    fun setTitle(titleText: CharSequence?) {
        viewBinding.titleTextView.text = titleText
        // Checks the text the view now holds, so null, "" or "   " give GONE and "Hi" gives
        // VISIBLE. setBody never changes visibility.
        viewBinding.titleTextView.visibility = if (viewBinding.titleTextView.text.isNullOrBlank()) GONE else VISIBLE
    }

    /**
     * Defaults for the context-only constructor: resource ID 0, and null title and body, so the
     * title starts hidden.
     */
    companion object {
        private val DEFAULT_BODY: String? = null
        private const val DEFAULT_IMAGE_RES_ID = 0
        private val DEFAULT_TITLE: String? = null
    }
}
