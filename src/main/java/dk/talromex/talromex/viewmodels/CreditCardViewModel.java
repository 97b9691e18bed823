/*
 * Fills a CreditCardsView with the masked numbers of the given cards and checks the card last
 * chosen, as remembered in Preferences.
 */
package dk.talromex.talromex.viewmodels;

import dk.talromex.talromex.entities.payment.CreditCard;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.views.generic.CreditCardsView;

public class CreditCardViewModel {
  final CreditCard[] creditCards;
  final CreditCardsView.OnCreditCardChosenListener onCreditCardChoseListener;

  public CreditCardViewModel(CreditCard[] creditCard, CreditCardsView.OnCreditCardChosenListener onCreditCardChoseListener) {
    this.creditCards = creditCard;
    this.onCreditCardChoseListener = onCreditCardChoseListener;
  }

  public void bind(CreditCardsView creditCardsView) {
    creditCardsView.setOnCreditCardChosenListener(onCreditCardChoseListener);
    creditCardsView.initCards();
    CreditCard chosenCreditCardFromCache = Preferences.getLastChosenCreditcard();
    // Defaults to the first card, or -1 when there are none. A card equal to the cached one by
    // compareTo overrides this, and the last match wins. Example: with three cards and the cached
    // one at index 2, index 2 is checked.
    int selectedCard;
    if (creditCards.length > 0) {
      selectedCard = 0;
    } else {
      selectedCard = -1;
    }
    for (int i = 0; i < creditCards.length; i++) {
      if (chosenCreditCardFromCache != null && chosenCreditCardFromCache.compareTo(creditCards[i]) == 0) {
        selectedCard = i;
      }
      creditCardsView.addCreditCardNumber(creditCards[i].getMaskedNumber());
    }
    creditCardsView.checkCardInIndex(selectedCard);
  }
}
