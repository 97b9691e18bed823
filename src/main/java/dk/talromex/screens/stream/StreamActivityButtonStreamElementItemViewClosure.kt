/*
 * Inflates the button stream item layout by forwarding inflater, parent and the attach flag to the
 * binding's inflate, packaged as a function object.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemStreamElementButtonBinding

internal object StreamActivityButtonStreamElementItemViewClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemStreamElementButtonBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        ItemStreamElementButtonBinding.inflate(inflater, parent, attachToParent)
}
