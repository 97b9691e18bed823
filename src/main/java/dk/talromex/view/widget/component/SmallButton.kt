package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import dk.talromex.view.widget.component.abstracts.AbstractButton

/**
 * The button of the layouts that sit inside other content (consent, keyless lock and unlock): an AbstractButton of type REGULAR.
 */
class SmallButton : AbstractButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)
}
