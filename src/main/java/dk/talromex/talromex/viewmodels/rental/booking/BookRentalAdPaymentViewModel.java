/*
 * Runs the payment step of a booking. bind shows the manager's rental, setCreditCards binds a card
 * list whose choice callbacks return to onCreditCardChosen, and each input change re-evaluates
 * whether the complete button is enabled. Proceeding needs a valid message, a card chosen in the
 * card view and accepted terms; the message is required only while the current user's renter
 * validation is not accepted. Completing saves the chosen card as the last used and hands it to
 * the Listener, or asks the Listener to add a card when none is chosen.
 */
package dk.talromex.talromex.viewmodels.rental.booking;

import dk.talromex.talromex.entities.payment.CreditCard;
import dk.talromex.talromex.utils.BookRentalManager;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.CreditCardViewModel;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.generic.CreditCardsView;
import dk.talromex.talromex.views.rental.booking.BookRentalAdPaymentView;

public class BookRentalAdPaymentViewModel extends GenericViewModel<BookRentalAdPaymentView>
    implements CreditCardsView.OnCreditCardChosenListener, BookRentalAdPaymentView.Listener {

    private BookRentalAdPaymentView mBookRentalAdPaymentView;
    private final Listener mListener;
    private CreditCard[] mCreditCards;
    CreditCardViewModel creditCardModel;
    private CreditCard chosenCreditCard;

    public BookRentalAdPaymentViewModel(Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void bind(BookRentalAdPaymentView bookRentalAdPaymentView) {

        mBookRentalAdPaymentView = bookRentalAdPaymentView;
        mBookRentalAdPaymentView.setContent(BookRentalManager.getInstance().getRental(), this);

        evaluateProceedEnabled();
    }

    /**
     * Update rental information
     */
    public void updateRentalInfo() {

        mBookRentalAdPaymentView.updateRentalInfo(BookRentalManager.getInstance().getRental());

    }

    public void setCreditCards(CreditCard[] creditCards) {
        mCreditCards = creditCards;
        // A new CreditCardViewModel is made on each call and bound to the view's card list, with
        // this object receiving the card choices.
        creditCardModel = new CreditCardViewModel(mCreditCards, this);
        CreditCardsView creditCardsView = mBookRentalAdPaymentView.getCreditCardsView();
        creditCardModel.bind(creditCardsView);
    }

    @Override
    public void onCreditCardChosen(int newChosenCardIndex) {

        // An out-of-range index, such as -1, leaves chosenCreditCard null. setCreditCards must
        // have run first so that mCreditCards is set.
        boolean validChosenCardIndex = newChosenCardIndex >= 0 && newChosenCardIndex < mCreditCards.length;
        chosenCreditCard = validChosenCardIndex ? mCreditCards[newChosenCardIndex] : null;

        evaluateProceedEnabled();
    }

    @Override
    public void onCouponCodeClicked() {
        mListener.onCouponCodeClicked();
    }

    @Override
    public void onCompleteBookingClicked() {

        // This checks the card stored here, not the card view that decides whether the button is
        // enabled.
        if (chosenCreditCard != null) {
            Preferences.saveLastChoseCreditcard(chosenCreditCard);
            mListener.onCompleteBooking(chosenCreditCard);
        } else {
            mListener.onAddCreditCardClicked();
        }
    }

    @Override
    public void onTermsAndConditionsToggled(boolean checked) {
        evaluateProceedEnabled();
        // When the terms are checked but the required message is still empty, scrolls to the
        // message field to show what blocks proceeding.
        if (checked && !messageIsValid()) {
            mBookRentalAdPaymentView.scrollToMessageView();
        }
    }

    @Override
    public void onMessageToOwnerChanged(String message) {
        // The message is stored as the rental's notes as it is typed.
        BookRentalManager.getInstance().getRental().setNotes(message);
        evaluateProceedEnabled();
    }

    @Override
    public void onTermsAndConditionsDetailClicked() {
        if (mListener != null) {
            mListener.onDisplayTermsAndConditions();
        }
    }

    public void evaluateProceedEnabled() {
        mBookRentalAdPaymentView.setProceedEnabled(hasValidInput());
    }

    private boolean hasValidInput() {
        return messageIsValid() &&
            mBookRentalAdPaymentView.getCreditCardsView().hasACreditCardChosen() &&
            mBookRentalAdPaymentView.isTermsAndConditionsChecked();
    }

    private boolean messageIsValid() {
        // Example: a user whose validation is accepted passes with an empty message; otherwise the
        // message needs at least one word.
        return Preferences.getCurrentUser().isRenterValidationAccepted() ||
            mBookRentalAdPaymentView.getMessageToOwnerWordCount() >= 1;
    }

    public interface Listener {

        void onCouponCodeClicked();
        void onAddCreditCardClicked();
        void onDisplayTermsAndConditions();
        void onCompleteBooking(CreditCard creditCard);

    }
}
