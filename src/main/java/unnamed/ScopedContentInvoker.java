/*
 * Dispatches a three-argument call by index. Index 0 goes to accountScopedContent, and any other
 * value goes to editDayScopedContent. All three arguments are cast to ScreenScope, ActionContext
 * and Integer before the switch, so a wrong type fails whichever branch would run.
 */
package unnamed;

import dk.talromex.screens.account.ComposableSingletons$AccountActivityKt;
import dk.talromex.screens.rental_ad.keyexchangeschedule.ComposableSingletons$KeyExchangeScheduleEditDayActivityKt;

public final class ScopedContentInvoker implements TernaryOperation {
    public final int index;

    public ScopedContentInvoker(int i) {
        this.index = i;
    }

    @Override // unnamed.TernaryOperation
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        ScreenScope screenScope = (ScreenScope) obj;
        ActionContext actionContext = (ActionContext) obj2;
        Integer num = (Integer) obj3;
        switch (i) {
            case 0:
                return ComposableSingletons$AccountActivityKt.accountScopedContent(screenScope, actionContext, num);
            default:
                return ComposableSingletons$KeyExchangeScheduleEditDayActivityKt.editDayScopedContent(screenScope, actionContext, num);
        }
    }
}
