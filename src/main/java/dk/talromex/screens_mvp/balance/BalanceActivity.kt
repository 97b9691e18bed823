/*
 * Shows an account's yearly incomes as one list: showContents flattens each year into a header
 * plus its monthly rows, and the adapter renders them. onCreate must build the adapter before
 * showContents runs, because the lateinit field would otherwise throw. Tapping a monthly row sends
 * its month and year to the presenter.
 */
package dk.talromex.screens_mvp.balance

import android.os.Bundle

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.databinding.ActivityBalanceInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.entity.BalanceItem

class BalanceActivity : Hilt_BalanceActivity<BalanceScreenArgs, BalanceScreenContents, ActivityBalanceInnerContentsBinding, BalancePresenter, BalanceScreenView>(), BalanceScreenView {

  override val argsClass: Class<BalanceScreenArgs>
    get() = BalanceScreenArgs::class.java

  /**
   * The anonymous subclass keeps the full generic type at runtime, so Jackson can deserialize the
   * nested screen state.
   */
  override val stateTypeReference = object : TypeReference<ScreenState<BalanceScreenContents>>() {}

  override val screenActionButtonType = ScreenActionButtonType.NONE

  override val screenToolbarType = ScreenToolbarType.MODAL

  private lateinit var adapter: BalanceAdapter

  override fun inflateInnerContentsBinding(): ActivityBalanceInnerContentsBinding {
    return ActivityBalanceInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
  }

  override fun showContents(contents: BalanceScreenContents) {
    super.showContents(contents)

    // Each year gets a header followed by its monthly income rows
    val items = contents.accountBalance.incomes.flatMap { income ->
      val yearHeader = listOf(BalanceItem.YearHeaderItem(income.year.toString(), income))
      // A year with three months yields four items: the header, then three rows that each carry
      // that year.
      val yearIncomes = income.months.map { BalanceItem.MonthlyIncomeItem(it, income.year) }
      yearHeader + yearIncomes
    }
    adapter.items = items
  }

  private fun setupBalanceItemsList() {
    val binding = innerContentsBinding
    with(binding.balanceItemsList) {
      setHasFixedSize(true)
    }
    // The click callback forwards only the month and the row's year, which is why each monthly row
    // stores its year.
    adapter = BalanceAdapter { monthlyIncome, year -> presenter.onMonthlyIncomeClicked(monthlyIncome.month, year) }
    binding.balanceItemsList.adapter = adapter
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    supportActionBar?.title = L10n.Statistics.title
    setupBalanceItemsList()
  }
}
