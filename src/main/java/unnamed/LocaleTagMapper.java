/*
 * One-argument function chosen by index. Index 0 maps a payment card section element to its key,
 * and any other index parses a language tag string into a TextLocale.
 */
package unnamed;

import dk.talromex.backend.model.domain.payment.AccountPaymentCards;
import dk.talromex.screens.payment_cards.PaymentCardsActivity;

import java.util.Locale;

public final class LocaleTagMapper implements OneArgFunction {
    public final int index;

    public LocaleTagMapper(int i) {
        index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return PaymentCardsActivity.sectionElementKey((AccountPaymentCards.Section.Element) obj);
            default:
                // A null argument fails here, before the cast.
                obj.getClass();
                String str = (String) obj;
                Locale locale = Locale.forLanguageTag(str);
                String languageTag = locale.toLanguageTag();
                // When the round-tripped tag is empty, a warning goes to standard error, yet the
                // locale is still wrapped and returned.
                if (ObjectChecks.areEqual(languageTag, "")) {
                    System.err.println("The language tag " + str + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
                }
                return new TextLocale(locale);
        }
    }
}
