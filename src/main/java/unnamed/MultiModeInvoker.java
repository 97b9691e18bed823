/*
 * Zero-argument function whose mode picks an action on the stored target: read a provided value,
 * run a list supplier, read a lazy value from one of two activities, compute focus bounds, or pass
 * a callback to an avatar click handler.
 */
package unnamed;

import dk.talromex.screens.internal.components.StreamExamplesViewKt;
import dk.talromex.screens.legal.NewsletterConsentActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockActivity;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class MultiModeInvoker implements Function0 {
    public final int mode;
    public final Object target;

    public MultiModeInvoker(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        List emptyList;
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Mode 0 casts the bundle's value to ProvidedValue, so a value of any other type
                // fails with ClassCastException.
                return (ProvidedValue) ((CallbackBundle) obj).getValue();
            case 1:
                Function0 function0 = (Function0) obj;
                try {
                    // invoke() may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // Mode 1 returns an empty list instead of failing when the supplier signals an
                    // unverified SSL peer; other exceptions propagate.
                    List list = (List) function0.invoke();
                    emptyList = list;
                } catch (SSLPeerUnverifiedException unused) {
                    emptyList = EmptyList.INSTANCE;
                }
                return emptyList;
            case 2:
                return NewsletterConsentActivity.lazyValue((NewsletterConsentActivity) obj);
            case 3:
                return RentalAdEditCalendarBlockActivity.lazyValue((RentalAdEditCalendarBlockActivity) obj);
            case 4:
                FocusTarget focusTargetNode = ((FocusedNodeHolder) obj).focusTarget;
                // Mode 4 returns null when the target node is detached or its focus state reports
                // no focus.
                if (!focusTargetNode.node().attached) {
                    return null;
                }
                FocusStatus focusStatus = (FocusStatus) focusTargetNode.focusState();
                if (!focusStatus.hasFocus()) {
                    return null;
                }
                // A node that is itself focused reports its own bounds with no reference
                // coordinates.
                if (focusStatus.isFocused()) {
                    return ((FocusTargetImpl) focusTargetNode).focusBounds(null);
                }
                // Otherwise, the owner's active focus target reports its bounds relative to this
                // node's coordinates, and when there is no active target the result is null.
                FocusTargetImpl activeTarget = NodeUtils.requireOwner(focusTargetNode).getFocusOwner().activeFocusTarget();
                if (activeTarget != null) {
                    return activeTarget.focusBounds(NodeUtils.requireCoordinates(focusTargetNode));
                }
                return null;
            default:
                return StreamExamplesViewKt.onAvatarMiddleClick((Function1) obj);
        }
    }
}
