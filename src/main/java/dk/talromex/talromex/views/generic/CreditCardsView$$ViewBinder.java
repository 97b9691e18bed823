/*
 * Connects CreditCardsView's title, card container and new-card switch to its inflated layout.
 * bind finds each id as a required view and names the field in the error if it is absent. The
 * title is a plain View, so it is assigned without a cast, while the other two are cast to their
 * field types. unbind nulls all three.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

// Generated code from Butter Knife. Do not modify!
public class CreditCardsView$$ViewBinder<T extends dk.talromex.talromex.views.generic.CreditCardsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.credit_card_title, "field 'creditCardTitle'");
    target.creditCardTitle = view;
    view = finder.findRequiredView(source, R.id.layout_credit_cards, "field 'creditCardViewGroup'");
    target.creditCardViewGroup = finder.castView(view, R.id.layout_credit_cards, "field 'creditCardViewGroup'");
    view = finder.findRequiredView(source, R.id.keyswitch_new_credit_card, "field 'newCreditCardKeySwitchView'");
    target.newCreditCardKeySwitchView = finder.castView(view, R.id.keyswitch_new_credit_card, "field 'newCreditCardKeySwitchView'");
  }

  @Override public void unbind(T target) {
    target.creditCardTitle = null;
    target.creditCardViewGroup = null;
    target.newCreditCardKeySwitchView = null;
  }
}
