/*
 * Creates a fresh BottomSummary view each time it is invoked with a context, sized to the parent's
 * full width and to its own content's height. As an object it holds no state between calls.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import android.content.Context
import android.view.ViewGroup
import dk.talromex.view.widget.component.BottomSummary

internal object RentalContractAutomaticExtraCostsActivityTotalBottomSummaryClosure : (Context) -> BottomSummary {
    override fun invoke(context: Context): BottomSummary {
        return BottomSummary(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
