/*
 * Shows a rental's key exchange schedule as a list of days, with a notice cell that appears only
 * when the schedule covers multiple cars. Clicking a day row calls the presenter's onDayClicked
 * with that day. An edited day comes back through onActivityResult under request code 2053 as JSON
 * in the "EXTRA_RESULT" extra and is passed to presenter.onDayUpdated. The adapter is lateinit, so
 * setupDaysList in onCreate must run before showContents fills it.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.ActivityKeyExchangeScheduleInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayScreenResult
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.utils.L10n

@AndroidEntryPoint
class KeyExchangeScheduleActivity
  : Hilt_KeyExchangeScheduleActivity<KeyExchangeScheduleScreenArgs, KeyExchangeScheduleScreenContents, ActivityKeyExchangeScheduleInnerContentsBinding, KeyExchangeSchedulePresenter, KeyExchangeScheduleScreenView>(),
    KeyExchangeScheduleScreenView
{

  override val argsClass: Class<KeyExchangeScheduleScreenArgs>
    get() = KeyExchangeScheduleScreenArgs::class.java

  // The anonymous subclass keeps the full generic type at runtime, so Jackson can deserialize the
  // nested contents type.
  override val stateTypeReference: TypeReference<ScreenState<KeyExchangeScheduleScreenContents>>
    = object : TypeReference<ScreenState<KeyExchangeScheduleScreenContents>>(){}

  override fun inflateInnerContentsBinding(): ActivityKeyExchangeScheduleInnerContentsBinding {
    // Passing true attaches the inflated layout straight into the container.
    return ActivityKeyExchangeScheduleInnerContentsBinding.inflate(this.layoutInflater, this.innerContentsLayoutContainer, true)
  }

  override fun showContents(contents: KeyExchangeScheduleScreenContents) {
    super.showContents(contents)

    // GONE also removes the notice's space from the layout.
    innerContentsBinding.multipleCarsNoticeCell.visibility = if (contents.keyExchangeSchedule.multipleCars) View.VISIBLE else View.GONE
    adapter.items = contents.keyExchangeSchedule.days
  }

  override val screenActionButtonType: ScreenActionButtonType
    get() = ScreenActionButtonType.NONE


  // Reading this before setupDaysList runs throws UninitializedPropertyAccessException.
  private lateinit var adapter: KeyExchangeScheduleDaysAdapter

  private fun setupDaysList() {
    adapter = KeyExchangeScheduleDaysAdapter(presenter::onDayClicked)
    innerContentsBinding.daysListView.setAdapter(adapter)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    when (requestCode) {
      // Result of editing a single day
      KeyExchangeScheduleScreenConstants.REQUEST_CODE_KEY_EXCHANGE_SCHEDULE_EDIT_DAY -> {

        // Any result code other than RESULT_OK leaves the schedule untouched.
        when (resultCode) {
          Activity.RESULT_OK -> {

            // On RESULT_OK, a missing intent or extra makes requireNotNull throw
            // IllegalArgumentException.
            val result = objectMapper.readValue<KeyExchangeScheduleEditDayScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))

            presenter.onDayUpdated(result.day)
          }
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    supportActionBar?.title = L10n.KeyExchange.title

    setupDaysList()
  }
}
