/*
 * Click listener for the material button class it wraps. On each click it calls m() on the button,
 * then works with the MenuPopupHelper reached through D.b.
 */
package unnamed;

import android.view.View;

public final class MenuButtonClickListener implements View.OnClickListener {
    public final com.google.android.material.button.a extraObjectAllocator;

    public MenuButtonClickListener(com.google.android.material.button.a button) {
        this.extraObjectAllocator = button;
    }

    @Override
    public final void onClick(View view) {
        Object staticState = com.google.android.material.button.a.J;
        com.google.android.material.button.a button = extraObjectAllocator;
        button.m();
        androidx.appcompat.view.menu.MenuPopupHelper popupHelper = button.D.b;
        // When b() reports true, the click ends here.
        if (popupHelper.b()) {
            return;
        }
        // With f set, d(0, 0, false, false) is called; without it, the click reports an illegal
        // state naming the missing anchor.
        if (popupHelper.f != null) {
            popupHelper.d(0, 0, false, false);
            return;
        }
        CoroutineErrors.illegalState("MenuPopupHelper cannot be used without an anchor");
    }
}
