/*
 * Shows a list of cells that each open a picker or another flow through the presenter, and passes
 * picker results back to that presenter. Most clicks go straight to a presenter method, but the
 * newsletter consent cell first opens a popup menu to choose one of four modal types. Picker
 * results come back through onActivityResult, keyed by request code. Each result is JSON under
 * "EXTRA_RESULT", parsed with objectMapper into its result type, and only one field of it is
 * handed to the presenter.
 */
package dk.talromex.screens_mvp.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.PopupMenu
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.backend.model.domain.users.LoginData.NewsletterConsentModalType
import dk.talromex.databinding.ActivityInternalFlowsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.datetimes.DateIntervalPickerScreenResult
import dk.talromex.screens_mvp.datetimes.DatePickerScreenResult
import dk.talromex.screens_mvp.datetimes.MultiDatePickerScreenResult

class InternalFlowsActivity :
    Hilt_InternalFlowsActivity<
        InternalFlowsScreenArgs,
        InternalFlowsScreenContents,
        ActivityInternalFlowsInnerContentsBinding,
        InternalFlowsPresenter,
        InternalFlowsScreenView,
        >(),
    InternalFlowsScreenView {

    override val argsClass = InternalFlowsScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<InternalFlowsScreenContents> for Jackson, which a plain class literal would lose
     * to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<InternalFlowsScreenContents>> = object : TypeReference<ScreenState<InternalFlowsScreenContents>>() {}
    override val screenActionButtonType = ScreenActionButtonType.NONE

    /**
     * Passing true attaches the inflated inner layout directly to innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding() = ActivityInternalFlowsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listeners below read innerContentsBinding and presenter, so they are attached only
        // after the base setup in super.onCreate.
        super.onCreate(savedInstanceState)

        innerContentsBinding.openDateAndTimePickerCell.setOnClickListener { presenter.onOpenDateAndTimePickerClicked() }
        innerContentsBinding.openMultiDateSingleTimePickerCell.setOnClickListener { presenter.onOpenMultiDateSingleTimePickerClicked() }
        innerContentsBinding.openDateIntervalPickerCell.setOnClickListener { presenter.onOpenDateIntervalPickerClicked() }
        innerContentsBinding.openDatePickerCell.setOnClickListener { presenter.onOpenDatePickerClicked() }
        innerContentsBinding.openDeleteCarReasonCell.setOnClickListener { presenter.onOpenDeleteCarReasonClicked() }
        innerContentsBinding.openMultiDatePickerCell.setOnClickListener { presenter.onOpenMultiDatePickerClicked() }
        // Unlike the other cells, this one does not call the presenter directly; the modal type is
        // chosen in a popup first.
        innerContentsBinding.openNewsletterConsentCell.setOnClickListener { showNewsletterConsentPopup() }
        innerContentsBinding.openSelectPictureFlowCell.setOnClickListener { presenter.onOpenSelectPictureFlowClicked() }
        innerContentsBinding.openVerifyPhoneNumberCell.setOnClickListener { presenter.onOpenVerifyPhoneNumberClicked() }
        innerContentsBinding.openWelcomeFlowCell.setOnClickListener { presenter.onOpenWelcomeFlowClicked() }
    }

    /**
     * Each ordinal doubles as a popup menu item id, so adding an entry also needs a matching
     * menu.add and a when branch.
     */
    private enum class NewsletterConsentPopupMenuAction {
        EXISTING_USER_MODAL,
        EXISTING_USER_MODAL_V2,
        UNSUBSCRIBED_USER_MODAL,
        UNSUBSCRIBED_USER_MODAL_V2,
    }

    private fun showNewsletterConsentPopup() {
        // The menu is anchored to the cell itself, with no gravity and no style
        // attribute, so only the TalroMex_PopupMenu style resource shapes it.
        val popupMenu = PopupMenu(this, innerContentsBinding.openNewsletterConsentCell, 0, 0, R.style.TalroMex_PopupMenu).apply {
            // Arguments are group id, item id (the enum ordinal) and display order, so the four
            // items appear in the order 0 to 3 as added here.
            menu.add(POPUP_MENU_GROUP_ID, NewsletterConsentPopupMenuAction.EXISTING_USER_MODAL.ordinal, 0, "Existing user")
            menu.add(POPUP_MENU_GROUP_ID, NewsletterConsentPopupMenuAction.EXISTING_USER_MODAL_V2.ordinal, 1, "Existing user (v2)")
            menu.add(POPUP_MENU_GROUP_ID, NewsletterConsentPopupMenuAction.UNSUBSCRIBED_USER_MODAL.ordinal, 2, "Unsubscribed user")
            menu.add(POPUP_MENU_GROUP_ID, NewsletterConsentPopupMenuAction.UNSUBSCRIBED_USER_MODAL_V2.ordinal, 3, "Unsubscribed user (v2)")
        }

        popupMenu.setOnMenuItemClickListener { menuItem ->
            // Menu item ids are the ordinals of NewsletterConsentPopupMenuAction
            val action = NewsletterConsentPopupMenuAction.values()[menuItem.itemId]

            when (action) {
                // Each popup action maps one-to-one onto the NewsletterConsentModalType entry of
                // the same name.
                NewsletterConsentPopupMenuAction.EXISTING_USER_MODAL -> presenter.onOpenNewsletterConsent(NewsletterConsentModalType.EXISTING_USER_MODAL)
                NewsletterConsentPopupMenuAction.EXISTING_USER_MODAL_V2 -> presenter.onOpenNewsletterConsent(NewsletterConsentModalType.EXISTING_USER_MODAL_V2)
                NewsletterConsentPopupMenuAction.UNSUBSCRIBED_USER_MODAL -> presenter.onOpenNewsletterConsent(NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL)
                NewsletterConsentPopupMenuAction.UNSUBSCRIBED_USER_MODAL_V2 -> presenter.onOpenNewsletterConsent(NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2)
            }

            // Returning true marks the click as handled.
            return@setOnMenuItemClickListener true
        }

        popupMenu.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Unknown request codes and results other than RESULT_OK are ignored without notice.
        when (requestCode) {
            // On RESULT_OK the extra is required: a missing intent or string throws
            // IllegalArgumentException, and malformed JSON makes readValue throw. For example,
            // code 7665 with a valid DateAndTimePickerScreenResult string forwards only its
            // dateTime.
            InternalFlowsScreenConstants.REQUEST_CODE_DATE_AND_TIME_PICKER -> if (resultCode == Activity.RESULT_OK) presenter.onDateAndTimePicked(objectMapper.readValue(data?.getStringExtra("EXTRA_RESULT") ?: throw IllegalArgumentException("Required value was null."), object : TypeReference<DateAndTimePickerScreenResult>() {}).dateTime)
            InternalFlowsScreenConstants.REQUEST_CODE_DATE_INTERVAL_PICKER -> if (resultCode == Activity.RESULT_OK) presenter.onDateIntervalPicked(objectMapper.readValue(data?.getStringExtra("EXTRA_RESULT") ?: throw IllegalArgumentException("Required value was null."), object : TypeReference<DateIntervalPickerScreenResult>() {}).dateInterval)
            InternalFlowsScreenConstants.REQUEST_CODE_DATE_PICKER -> if (resultCode == Activity.RESULT_OK) presenter.onDatePicked(objectMapper.readValue(data?.getStringExtra("EXTRA_RESULT") ?: throw IllegalArgumentException("Required value was null."), object : TypeReference<DatePickerScreenResult>() {}).date)
            InternalFlowsScreenConstants.REQUEST_CODE_MULTI_DATE_PICKER -> if (resultCode == Activity.RESULT_OK) presenter.onMultiDatePicked(objectMapper.readValue(data?.getStringExtra("EXTRA_RESULT") ?: throw IllegalArgumentException("Required value was null."), object : TypeReference<MultiDatePickerScreenResult>() {}).dates)
            InternalFlowsScreenConstants.REQUEST_CODE_MULTI_DATE_SINGLE_TIME_PICKER -> if (resultCode == Activity.RESULT_OK) presenter.onMultiDateSingleTimePicked(objectMapper.readValue(data?.getStringExtra("EXTRA_RESULT") ?: throw IllegalArgumentException("Required value was null."), object : TypeReference<MultiDateSingleTimePickerScreenResult.Picked>() {}).dateTimes)
        }
    }

    companion object {

        /**
         * Every popup item shares this single group, and 0 is the same value as Menu.NONE.
         */
        private const val POPUP_MENU_GROUP_ID = 0
    }
}
