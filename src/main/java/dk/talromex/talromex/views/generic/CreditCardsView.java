/*
 * Lets the user pick one payment option from a list of switches: a fixed new-card switch followed
 * by one CreditCardView per added card number. Every switch shares this view as its checked-change
 * listener. That listener keeps radio-group behaviour by disabling the chosen switch and
 * unchecking and enabling the rest. Positions in the list are offset by one from the card indexes
 * callers use, so the new card appears as -1 and the first added card as 0.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;

import java.util.ArrayList;
import java.util.List;

public class CreditCardsView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.keyswitch_new_credit_card)
    KeySwitchView newCreditCardKeySwitchView;
    @Bind(R.id.layout_credit_cards)
    ViewGroup creditCardViewGroup;
    @Bind(R.id.credit_card_title)
    View creditCardTitle;
    /**
     * List position 0 is the new-card switch; added cards follow in insertion order.
     */
    private List<KeySwitchView> creditCardViewArray = new ArrayList<>();
    private int selectedCardIndex = -1;
    private OnCreditCardChosenListener onCreditCardChosenListener;

    public CreditCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        inflate(context, R.layout.view_credit_cards, this);
        ButterKnife.bind(this);
        initCards();
    }

    public void initCards() {
        creditCardViewGroup.removeAllViews();
        creditCardViewArray.clear();
        // The listener is detached while the new-card switch is checked, so the reset does not run
        // onCheckedChanged or notify the chosen listener; the switch is then disabled so the user
        // cannot uncheck the default.
        newCreditCardKeySwitchView.setOnCheckedChangeListener(null);
        newCreditCardKeySwitchView.setChecked(true);
        newCreditCardKeySwitchView.setEnabled(false);
        selectedCardIndex = 0;
        creditCardViewArray.add(newCreditCardKeySwitchView);
        newCreditCardKeySwitchView.setOnCheckedChangeListener(this);
    }

    public void addCreditCardNumber(String creditCardNumber) {
        CreditCardView creditCardView = new CreditCardView(getContext(), null);
        creditCardViewArray.add(creditCardView);
        creditCardView.setCreditCardNumber(creditCardNumber);
        creditCardView.setOnCheckedChangeListener(this);
        creditCardViewGroup.addView(creditCardView);
    }

    /**
     * E.g. card index 1 becomes list position 2, -1 selects the new card, and out-of-range indexes
     * are ignored. Checking the switch fires onCheckedChanged, which updates the selection and
     * notifies the listener.
     */
    public void checkCardInIndex(int index) {
        // Incrementing with 1, since "index 0" represents a new card
        ++index;
        if (index >= 0 && index < creditCardViewArray.size()) {
            creditCardViewArray.get(index).setChecked(true);
        }
    }

    public boolean hasACreditCardChosen() {
        return selectedCardIndex >= 0;
    }

    public int getCheckedCardIndex() {
        // Decrement with 1, since "index 0" represents a new card
        return selectedCardIndex - 1;
    }

    /**
     * Reports the current choice immediately so the caller starts in sync with the preselected
     * option.
     */
    public void setOnCreditCardChosenListener(OnCreditCardChosenListener onCreditCardChosenListener) {
        this.onCreditCardChosenListener = onCreditCardChosenListener;
        this.onCreditCardChosenListener.onCreditCardChosen(getCheckedCardIndex());
    }

    public void setTitleVisible(boolean isVisible) {
        creditCardTitle.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Unchecking the other switches fires onCheckedChanged with false, which is ignored, so this
     * does not recurse.
     */
    private void disableOtherCards(int indexOfCreditCard) {
        for (int i = 0; i < creditCardViewArray.size(); i++) {
            if (indexOfCreditCard != i) {
                creditCardViewArray.get(i).setChecked(false);
                creditCardViewArray.get(i).setEnabled(true);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events are ignored; e.g. tapping list position 2 sets selectedCardIndex to 2 and
        // reports card index 1.
        if (isChecked) {
            for (int i = 0; i < creditCardViewArray.size(); i++) {
                if (buttonView.equals(creditCardViewArray.get(i).switchView)) {

                    // This is the selected card
                    selectedCardIndex = i;
                    creditCardViewArray.get(i).setEnabled(false);
                    disableOtherCards(selectedCardIndex);
                    break;
                }
            }

            if (onCreditCardChosenListener != null) {
                onCreditCardChosenListener.onCreditCardChosen(getCheckedCardIndex());
            }
        }
    }

    public interface OnCreditCardChosenListener {

        /**
         * @param cardIndex   cardIndex decremented with 1, since Credit Card views includes a new card.
         */
        void onCreditCardChosen(int cardIndex);
    }
}
