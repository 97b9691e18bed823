package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import dk.talromex.view.widget.component.abstracts.AbstractButton

/**
 * The regular button of the layouts: an AbstractButton of type REGULAR, with its rounded background and outer padding.
 */
class Button : AbstractButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)
}
