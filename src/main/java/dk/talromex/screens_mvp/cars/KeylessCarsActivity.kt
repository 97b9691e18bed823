/*
 * Hosts the keyless cars list on top of a generic screen base. The base uses the argument class
 * and state type reference to rebuild screen state. It inflates the inner contents into its
 * container and delivers contents to showContents, which passes the summaries to the adapter.
 * onCreate must create the adapter before any contents arrive, because showContents reads the
 * lateinit adapter.
 */
package dk.talromex.screens_mvp.cars

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityKeylessCarsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.utils.L10n

class KeylessCarsActivity: Hilt_KeylessCarsActivity<KeylessCarsScreenArgs, KeylessCarsScreenContents, ActivityKeylessCarsInnerContentsBinding, KeylessCarsPresenter, KeylessCarsScreenView>(), KeylessCarsScreenView {
    private lateinit var adapter: KeylessCarSummariesAdapter

    override val argsClass = KeylessCarsScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<KeylessCarsScreenContents> available at runtime for Jackson.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<KeylessCarsScreenContents>>() {}
    override val screenActionButtonType = ScreenActionButtonType.NONE

    override fun inflateInnerContentsBinding(): ActivityKeylessCarsInnerContentsBinding {
        return ActivityKeylessCarsInnerContentsBinding.inflate(
                layoutInflater, innerContentsLayoutContainer, true
        )
    }

    override fun showContents(contents: KeylessCarsScreenContents) {
        super.showContents(contents)
        adapter.items = contents.keylessCarSummaries
    }

    private fun setupKeylessCarSummariesList() {
        adapter = KeylessCarSummariesAdapter(
                keylessCarSummaryClickedListener = presenter::onKeyLessCarSummaryClicked
        )
        with(innerContentsBinding.keylessCarSummariesListView) {
            // The this@ qualifier is needed because, inside with, a plain adapter refers to the
            // list view's own adapter property.
            adapter = this@KeylessCarsActivity.adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(L10n.Account.KeylessCars.title(L10n.App.name))

        setupKeylessCarSummariesList()
    }
}
