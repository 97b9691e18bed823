/*
 * Shows one month of account transfers supplied by TransfersPresenter. onCreate builds the list
 * adapter. Each showContents call then either fills the list or shows an empty-state placeholder,
 * and titles the toolbar with the month. The adapter is a lateinit set only in setupTransfersList,
 * so it must exist before showContents runs. The args class and the state TypeReference let the
 * base class rebuild typed arguments and screen state.
 */
package dk.talromex.screens_mvp.transfers

import android.os.Bundle

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityTransfersInnerContentsBinding
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.TransfersAdapter
import dk.talromex.view.recycler.entity.TransferListItem

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@AndroidEntryPoint
class TransfersActivity :
    Hilt_TransfersActivity<
        TransfersScreenArgs, TransfersScreenContents, ActivityTransfersInnerContentsBinding, TransfersPresenter, TransfersScreenView
        >(),
    TransfersScreenView {

    override val argsClass: Class<TransfersScreenArgs>
        get() = TransfersScreenArgs::class.java

    // The anonymous subclass keeps the generic type ScreenState<TransfersScreenContents> at
    // runtime so Jackson can deserialize the full type.
    override val stateTypeReference: TypeReference<ScreenState<TransfersScreenContents>> =
        object : TypeReference<ScreenState<TransfersScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType
        get() = ScreenActionButtonType.NONE

    private lateinit var adapter: TransfersAdapter

    override fun inflateInnerContentsBinding(): ActivityTransfersInnerContentsBinding =
        ActivityTransfersInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )

    override fun showContents(contents: TransfersScreenContents) {
        super.showContents(contents)
        // An empty list gets the placeholder instead, and the adapter keeps whatever items it
        // already had.
        if (contents.transfers.isNotEmpty()) {
            val listItems: MutableList<TransferListItem> = mutableListOf()
            contents.transfers.forEach {
                listItems.add(TransferListItem(it))
            }

            adapter.items = listItems
            hidePlaceHolder()
        } else {
            val noEvents = L10n.Transfers.NoData
            showPlaceholder(
                noEvents.title,
                noEvents.description(L10n.App.name),
                Assets.EmptyState.transfers.drawableResId,
                null,
                null,
                null,
                null
            )
        }

        // The title is built from the first day of the month, so month 3 formats as "March" plus
        // the year in an English locale. It is capitalized for locales with lowercase month names.
        // LocalDate.of throws if the month is outside 1–12.
        toolbar.title = with(StringUtils) {
            LocalDate.of(contents.year, contents.month, 1).format(DateTimeFormatter.ofPattern("MMMM yyyy"))
                .capitalize(Locale.getDefault())
        }
    }

    private fun setupTransfersList() = with(innerContentsBinding.transfersList) {
        setHasFixedSize(true)

        // The adapter is stored in the activity field before it is attached, so showContents can
        // push items to it later. Inside the with block both properties are called adapter, so
        // they must be qualified.
        this@TransfersActivity.adapter = TransfersAdapter()
        this.adapter = this@TransfersActivity.adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTransfersList()
    }
}
