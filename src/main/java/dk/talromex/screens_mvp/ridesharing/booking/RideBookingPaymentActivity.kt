/*
 * Renders the ride booking payment screen (route, payment options, payment card, discount, terms
 * and the price summary) and forwards user input to the presenter. The presenter pushes contents,
 * and showContents redraws each section from them. Results of the apply-coupon and add-card
 * screens come back through onActivityResult.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.databinding.ActivityRideBookingPaymentInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenConstants
import dk.talromex.utils.L10n

/**
 * Everything the screen shows is recomputed in showContents from the contents the presenter passes
 * in. User actions leave only as presenter calls, from the listeners set in onCreate, from the
 * terms popup or from onActivityResult.
 */
class RideBookingPaymentActivity :
    Hilt_RideBookingPaymentActivity<RideBookingPaymentScreenArgs, RideBookingPaymentScreenContents, ActivityRideBookingPaymentInnerContentsBinding,
            RideBookingPaymentPresenter, RideBookingPaymentScreenView>(), RideBookingPaymentScreenView {

    /**
     * argsClass and stateTypeReference give the base screen the concrete args and contents types.
     * The state needs a Jackson TypeReference rather than a Class because
     * ScreenState<RideBookingPaymentScreenContents> is generic, and its type argument is erased at
     * runtime.
     */
    override val argsClass: Class<RideBookingPaymentScreenArgs> = RideBookingPaymentScreenArgs::class.java

    override val stateTypeReference: TypeReference<ScreenState<RideBookingPaymentScreenContents>> = RideBookingPaymentStateTypeReference()

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.NORMAL

    override fun inflateInnerContentsBinding(): ActivityRideBookingPaymentInnerContentsBinding =
        ActivityRideBookingPaymentInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * Each show method sets both the shown and the hidden state of its views, so a later call with
     * newer contents replaces the earlier rendering rather than layering on it. Besides contents,
     * only showPaymentCard reads anything else, namely presenter.args.seatPrice.
     */
    override fun showContents(contents: RideBookingPaymentScreenContents) {
        super.showContents(contents)

        showRoute(contents)
        showPaymentOptions(contents)
        showPaymentCard(contents)
        showDiscount(contents)
        showPricing(contents)
    }

    private fun showDiscount(contents: RideBookingPaymentScreenContents) {
        // Hidden for cash and while pricing is updating, so a discount is only taken from settled
        // pricing.
        val showDiscount = contents.selectedPaymentOption?.key != RideBookingPayment.PaymentOption.Key.CASH && !contents.updatingRidePricing
        innerContentsBinding.discountSectionTitle.setText(L10n.Rental.Booking.Payment.Discount.title)
        innerContentsBinding.discountSectionTitle.visibility = if (showDiscount) View.VISIBLE else View.GONE

        // The two coupon cells are alternatives. Example: a card option with settled pricing and
        // couponCode set shows usedCouponCodeCell with the discount amount and hides
        // applyCouponCodeCell. The same case with couponCode null shows only applyCouponCodeCell,
        // and the cash option hides both cells and the title.
        val couponCode = contents.couponCode
        if (showDiscount && couponCode != null) {
            innerContentsBinding.usedCouponCodeCell.setTitle(L10n.Rental.Booking.Payment.Discount.CouponCode.title(couponCode))
            innerContentsBinding.usedCouponCodeCell.setSubtitle(CurrencyUtils.format(contents.ridePricing.discountAmount, contents.ridePricing.currencyCode))
            // Checking it with doNotNotifyListener keeps the redraw from reaching the
            // checkedChangeListener set in onCreate, so only the user's own uncheck removes the
            // coupon.
            innerContentsBinding.usedCouponCodeCell.setChecked(true, doNotNotifyListener = true)
            innerContentsBinding.usedCouponCodeCell.visibility = View.VISIBLE
            innerContentsBinding.applyCouponCodeCell.visibility = View.GONE
        } else {
            // Reached both when there is no coupon and when the section is hidden; the used cell
            // is hidden either way, and the apply cell follows showDiscount.
            innerContentsBinding.usedCouponCodeCell.visibility = View.GONE
            innerContentsBinding.applyCouponCodeCell.setTitle(L10n.Rental.Booking.Payment.Discount.Coupon.addCode)
            innerContentsBinding.applyCouponCodeCell.visibility = if (showDiscount) View.VISIBLE else View.GONE
        }
    }

    private fun showPaymentCard(contents: RideBookingPaymentScreenContents) {
        // A free seat or the cash option needs no card, so the card section is hidden for them.
        val showCards = presenter.args.seatPrice != 0F && contents.selectedPaymentOption?.key != RideBookingPayment.PaymentOption.Key.CASH
        innerContentsBinding.paymentCardSectionTitle.setText(L10n.Booking.Payment.Card.title)
        innerContentsBinding.paymentCardSectionTitle.visibility = if (showCards) View.VISIBLE else View.GONE

        val selectedPaymentCard = contents.selectedPaymentCard
        val paymentCards = contents.rideBookingPayment.paymentCards
        // The three card cells follow the saved cards and the selection. Example with the section
        // shown: a selected card shows paymentCardCell, no selection with saved cards shows
        // usePaymentCardCell, and no saved cards shows addPaymentCardCell. A seatPrice of exactly
        // 0F or the cash option hides all three.
        innerContentsBinding.paymentCardCell.visibility = if (showCards && selectedPaymentCard != null) View.VISIBLE else View.GONE
        innerContentsBinding.usePaymentCardCell.visibility = if (showCards && selectedPaymentCard == null && paymentCards.isNotEmpty()) View.VISIBLE else View.GONE
        innerContentsBinding.addPaymentCardCell.visibility = if (showCards && paymentCards.isEmpty()) View.VISIBLE else View.GONE

        // Only a selected card gives this cell a title; with none the cell is hidden and keeps
        // whatever title it had before.
        if (selectedPaymentCard != null) {
            innerContentsBinding.paymentCardCell.setTitle(selectedPaymentCard.maskedNumber)
        }
        innerContentsBinding.usePaymentCardCell.setTitle(L10n.Booking.Payment.Card.title)
        innerContentsBinding.addPaymentCardCell.setTitle(L10n.Booking.Payment.Card.addPaymentCard)
    }

    private fun showPaymentOptions(contents: RideBookingPaymentScreenContents) {
        val paymentOptions = contents.rideBookingPayment.paymentOptions
        innerContentsBinding.paymentOptionSection.visibility = if (paymentOptions.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The Compose content is replaced on every showContents with a new
        // RideBookingPaymentOptionsContent built from the options, the full contents and this
        // activity; the trailing call invokes that object inside the composition.
        innerContentsBinding.paymentOptionSection.setContent {
            RideBookingPaymentOptionsContent(paymentOptions, contents, this@RideBookingPaymentActivity)()
        }
    }

    private fun showPricing(contents: RideBookingPaymentScreenContents) {
        // The price is formatted from ridePricing even while updatingRidePricing is true; the
        // loading flag below is what marks it as not yet settled.
        innerContentsBinding.bottomSummary.setTitle(
            L10n.Ride.Booking.Order.price(
                CurrencyUtils.format(contents.ridePricing.priceAmount, contents.ridePricing.currencyCode)
            )
        )
        // The summary shows loading while the presenter is recomputing the price.
        innerContentsBinding.bottomSummary.loading = contents.updatingRidePricing

        // The when covers both BookingMode values with no else branch, so as an expression it must
        // stay exhaustive, and a new BookingMode value would not compile until it gets a title
        // here.
        innerContentsBinding.submitButton.setTitle(
            when (contents.rideBookingPayment.bookingMode) {
                BookingMode.INSTANT -> L10n.Booking.Options.bookAction
                BookingMode.REQUEST -> L10n.Booking.Options.requestAction
            }
        )
    }

    private fun showRoute(contents: RideBookingPaymentScreenContents) {
        // via is always empty here, so the route view gets only the start, the end and the matched
        // pickup and dropoff points.
        innerContentsBinding.routeView.render(
            departureDateTime = contents.rideBookingPayment.departureDateTime,
            from = contents.rideBookingPayment.rideFrom,
            to = contents.rideBookingPayment.rideTo,
            via = emptyList(),
            matchedPickup = contents.matchedPickup,
            matchedDropoff = contents.matchedDropoff,
        )
    }

    /**
     * The terms footer offers the general terms and the privacy policy, each opened by the
     * presenter in a web view.
     */
    private fun showTermsMenu(anchor: View) {
        // A new PopupMenu is built on each tap and anchored to the tapped footer; the order values
        // 0 and 1 put the terms above the privacy policy.
        PopupMenu(this, anchor).apply {
            menu.add(0, MENU_TERMS, 0, L10n.Settings.termsOfService)
            menu.add(0, MENU_PRIVACY_POLICY, 1, L10n.Settings.privacyPolicy)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    MENU_TERMS -> presenter.onReadTerms()
                    MENU_PRIVACY_POLICY -> presenter.onReadPrivacyPolicy()
                }
                true
            }
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results stop here, before the request code is looked at, so neither
        // presenter callback runs for them.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            RideBookingPaymentScreenConstants.REQUEST_CODE_APPLY_COUPON -> {
                // A coupon result without the coupon code extra is ignored rather than passed on
                // as null.
                data?.getStringExtra(RideBookingPaymentApplyCouponScreenConstants.EXTRA_COUPON_CODE)?.let { couponCode ->
                    presenter.onCouponCodeApplied(couponCode)
                }
            }
            AddPaymentCardWebViewScreenConstants.REQUEST_CODE_ADD_PAYMENT_CARD -> presenter.onPaymentCardAdded()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = L10n.Booking.Payment.title

        // The selected-card cell and the use-card cell open the same presenter action;
        // showPaymentCard decides which of them is visible.
        innerContentsBinding.paymentCardCell.setOnClickListener { presenter.onUsePaymentCard() }
        innerContentsBinding.usePaymentCardCell.setOnClickListener { presenter.onUsePaymentCard() }
        innerContentsBinding.addPaymentCardCell.setOnClickListener { presenter.onAddPaymentCard() }
        innerContentsBinding.applyCouponCodeCell.setOnClickListener { presenter.onApplyCouponCode() }
        // Unchecking the used coupon removes it.
        innerContentsBinding.usedCouponCodeCell.checkedChangeListener = { checked ->
            if (!checked) presenter.onRemoveCouponCode()
        }
        innerContentsBinding.termsLinkSectionFooter.setText(L10n.Booking.Payment.termsFooter())
        innerContentsBinding.termsLinkSectionFooter.setOnClickListener { showTermsMenu(it) }
        innerContentsBinding.bottomSummary.setOnClickListener { presenter.onBottomSummaryClicked() }

        innerContentsBinding.submitButton.setDividerVisibility(View.GONE)
        innerContentsBinding.submitButton.setOnClickListener { presenter.onActionButtonClicked() }
        innerContentsBinding.submitButton.enableSmartScroll(
            nestedScrollView = innerContentsBinding.contentScrollView,
            syncedViews = listOf(innerContentsBinding.bottomSummary),
        )
    }

    /**
     * The screen's own action button type is NONE, so the inline submit button mirrors the
     * enabled state.
     */
    override fun updateActionButton(enabled: Boolean) {
        // The base screen handles its own enabled state first, then the inline submit button gets
        // the same value.
        super.updateActionButton(enabled)
        innerContentsBinding.submitButton.setEnabled(enabled)
    }

    /**
     * Menu item ids used only inside showTermsMenu; they only need to differ from each other.
     */
    private companion object {
        const val MENU_TERMS = 1
        const val MENU_PRIVACY_POLICY = 2
    }
}
