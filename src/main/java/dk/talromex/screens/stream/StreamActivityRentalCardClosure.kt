/*
 * Inflates the rental card layout into its generated view binding; the stateless object is passed
 * as the inflater factory with attachToParent forwarded unchanged.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ViewStreamRentalCardBinding

internal object StreamActivityRentalCardClosure : (LayoutInflater, ViewGroup?, Boolean) -> ViewStreamRentalCardBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): ViewStreamRentalCardBinding {
        return ViewStreamRentalCardBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
