/*
 * Drives a text-input end icon that opens and closes an AutoCompleteTextView dropdown, with fade
 * animators and accessibility handling. q has to run before a, l or n, because it sets the
 * AccessibilityManager they read, and l has to bind the view before a uses it. r removes the
 * listeners l set. The listeners returned by e, f and h are built with a reference to this
 * delegate. toggleDropdown flips isDropdownOpen through setDropdownOpen and shows or dismisses the
 * popup. isTouchHandled and lastTouchTime let one toggle soon after an accessibility-driven toggle
 * be dropped.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

public final class ExposedDropdownMenuDelegate extends di4 {
  public AutoCompleteTextView autoCompleteTextView;
  public final TimeInterpolator interpolator;

  /**
   * n sets this after it toggles; the next toggleDropdown within 300 ms of lastTouchTime clears it
   * instead of toggling.
   */
  public boolean isTouchHandled;

  public final int closeDurationMs;
  public ValueAnimator fadeInAnimator;
  public boolean hasPendingTouch;
  public boolean isDropdownOpen;

  /**
   * Uptime in ms of the last accessibility-driven toggle. Starting at Long.MAX_VALUE makes the
   * first elapsed value negative, so the first toggle clears isTouchHandled.
   */
  public long lastTouchTime;
  public final int openDurationMs;

  public final xc4 dropdownClickListener;
  public final yc4 focusChangeListener;
  public final zc4 touchExplorationListener;
  public AccessibilityManager accessibilityManager;
  public ValueAnimator fadeOutAnimator;

  public ExposedDropdownMenuDelegate(com.google.android.material.textfield.a textInputLayout) {
    super(textInputLayout);
    this.dropdownClickListener = new xc4(this);
    this.focusChangeListener = new yc4(this);
    this.touchExplorationListener = new zc4(this);
    this.lastTouchTime = Long.MAX_VALUE;
    // Both durations come from gg8.c with the same attribute id, passing 67 for opening and 50 for
    // closing; the interpolator falls back to b10.a.
    this.openDurationMs = gg8.c(textInputLayout.getContext(), 2130969588, 67);
    this.closeDurationMs = gg8.c(textInputLayout.getContext(), 2130969588, 50);
    this.interpolator = gg8.d(textInputLayout.getContext(), 2130969597, b10.a);
  }

  @Override
  public final void a() {
    // Dismisses the popup only when touch exploration is on, lf7.d holds for the view and d lacks
    // focus. Posting ad4 then runs it after the current event on the view's queue.
    if (this.accessibilityManager.isTouchExplorationEnabled() && lf7.d(this.autoCompleteTextView)
        && !this.d.hasFocus()) {
      this.autoCompleteTextView.dismissDropDown();
    }

    this.autoCompleteTextView.post(new ad4(this));
  }

  @Override
  public final int c() {
    return 2131951815;
  }

  @Override
  public final int d() {
    return 2131231090;
  }

  @Override
  public final View.OnFocusChangeListener e() {
    return this.focusChangeListener;
  }

  @Override
  public final View.OnClickListener f() {
    return this.dropdownClickListener;
  }

  @Override
  public final AccessibilityManager.TouchExplorationStateChangeListener h() {
    return this.touchExplorationListener;
  }

  @Override
  public final boolean i(int endIconId) {
    // Any non-zero end icon id is accepted; zero is rejected.
    return endIconId != 0;
  }

  @Override
  public final boolean k() {
    return this.isDropdownOpen;
  }

  @Override
  public final void l(EditText editText) {
    // Only an AutoCompleteTextView is bound. Any other EditText goes to tr4.c with the message and
    // leaves the state unchanged.
    if (editText instanceof AutoCompleteTextView) {
      this.autoCompleteTextView = (AutoCompleteTextView) editText;
      editText.setOnTouchListener(new vc4(this));
      this.autoCompleteTextView.setOnDismissListener(new wc4(this));
      this.autoCompleteTextView.setThreshold(0);
      this.a.setErrorIconDrawable(null);
      // A field with input type 0 under touch exploration gets importantForAccessibility 2, which
      // is View.IMPORTANT_FOR_ACCESSIBILITY_NO, on d.
      if (editText.getInputType() == 0 && this.accessibilityManager.isTouchExplorationEnabled()) {
        this.d.setImportantForAccessibility(2);
      }

      this.a.setEndIconVisible(true);
    } else {
      tr4.c("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
    }

  }

  @Override
  public final void m(i6 nodeInfo) {
    AccessibilityNodeInfo info = nodeInfo.a;
    // When lf7.d is false for the view, the node reports the Spinner class name; hint text being
    // shown is cleared from the node either way.
    if (!lf7.d(this.autoCompleteTextView)) {
      nodeInfo.i(Spinner.class.getName());
    }

    if (info.isShowingHintText()) {
      info.setHintText(null);
    }
  }

  @Override
  public final void n(AccessibilityEvent event) {
    if (this.accessibilityManager.isEnabled() && !lf7.d(this.autoCompleteTextView)) {
      boolean clearFocus;
      // A click (type 1) always toggles. A focus (8) or accessibility-focus (32768) event also
      // toggles, but only while isDropdownOpen is set and no popup is showing.
      if ((event.getEventType() == 32768 || event.getEventType() == 8) && this.isDropdownOpen
          && !this.autoCompleteTextView.isPopupShowing()) {
        clearFocus = true;
      } else {
        clearFocus = false;
      }

      if (event.getEventType() == 1 || clearFocus != false) {
        // toggleDropdown runs before isTouchHandled is set, so this toggle acts and only a
        // following one within 300 ms is dropped.
        this.toggleDropdown();
        this.isTouchHandled = true;
        this.lastTouchTime = SystemClock.uptimeMillis();
      }
    }

  }

  @Override
  public final void q() {
    // The fade-in goes 0 to 1 and the fade-out 1 to 0. Each has its own uc4 update listener and
    // the shared interpolator, and only the fade-out gets the bd4 listener.
    ValueAnimator fadeIn = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
    TimeInterpolator interpolator = this.interpolator;
    fadeIn.setInterpolator(interpolator);
    fadeIn.setDuration(this.openDurationMs);
    fadeIn.addUpdateListener(new uc4(this));
    this.fadeInAnimator = fadeIn;
    ValueAnimator fadeOut = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
    fadeOut.setInterpolator(interpolator);
    fadeOut.setDuration(this.closeDurationMs);
    fadeOut.addUpdateListener(new uc4(this));
    fadeOut.addListener(new bd4(this));
    this.fadeOutAnimator = fadeOut;
    // Fetched here, not in the constructor, so a, l and n fail with a null manager if q has not
    // run.
    this.accessibilityManager = (AccessibilityManager) this.c.getSystemService("accessibility");
  }

  @Override
  public final void r() {
    AutoCompleteTextView view = this.autoCompleteTextView;
    // Does nothing if l never bound a view.
    if (view != null) {
      view.setOnTouchListener(null);
      view.setOnDismissListener((android.widget.AutoCompleteTextView.OnDismissListener) null);
    }

  }

  public final void setDropdownOpen(boolean dropdown) {
    // Repeating the current value does nothing. On a real change it stores the state, cancels
    // fade-in and starts fade-out.
    if (this.isDropdownOpen != dropdown) {
      this.isDropdownOpen = dropdown;
      ValueAnimator fadeIn = this.fadeInAnimator;
      fadeIn.cancel();
      ValueAnimator fadeOut = this.fadeOutAnimator;
      fadeOut.start();
    }
  }

  // A toggle that follows a handled touch within 300 ms is skipped once.
  public final void toggleDropdown() {
    AutoCompleteTextView view = this.autoCompleteTextView;
    if (view == null) {
      return;
    }

    long currentUptime = SystemClock.uptimeMillis();
    long elapsed = currentUptime - this.lastTouchTime;
    // Elapsed time outside 0 to 300 ms expires the flag. For example, a stamp at 1000 and a toggle
    // at 1200 give 200, so the toggle is dropped; at 1400 they give 400, the flag clears and it
    // toggles.
    if (elapsed < 0L || elapsed > 300L) {
      this.isTouchHandled = false;
    }

    if (!this.isTouchHandled) {
      this.setDropdownOpen(!this.isDropdownOpen);
      // Opening requests focus before showing the popup; closing only dismisses it.
      if (this.isDropdownOpen) {
        AutoCompleteTextView openView = this.autoCompleteTextView;
        openView.requestFocus();
        this.autoCompleteTextView.showDropDown();
        return;
      }

      AutoCompleteTextView closedView = this.autoCompleteTextView;
      closedView.dismissDropDown();
    } else {
      this.isTouchHandled = false;
    }

  }
}
