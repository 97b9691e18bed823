/*
 * Inflates the booking-details stream item layout, passing inflater, parent and the attach flag
 * straight to the binding's inflate, as a reusable function object.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemStreamElementBookingDetailsBinding

internal object StreamActivityBookingDetailsStreamElementItemViewClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemStreamElementBookingDetailsBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        ItemStreamElementBookingDetailsBinding.inflate(inflater, parent, attachToParent)
}
