/*
 * Composable UI functions that show content inside a hosted platform view. LabeledContent forwards
 * to ViewContent. ViewContent remembers a state slot and a view holder, provides that holder to
 * its content and renders the body. Each function records a restart block so it can be recomposed
 * with the same arguments.
 */
package unnamed;

import android.view.View;

public final class ContentPanels
{
	public static final void LabeledContent(UiModifier modifier, ContentLambda content, UiComposer composer, int arg) {
		UiComposerImpl composer2 = composer.startRestartGroup(2064964257);
		// bit flags recording which arguments changed since the last composition
		int dirty = arg;

		// If the caller left bits 2 and 4 clear, the function checks for itself whether the
		// modifier changed: 4 means changed, 2 means unchanged. Bits 16 and 32 do the same for
		// content.
		if ((arg & 6) == 0) {
			dirty |= (composer2.changedInstance(modifier) ? 4 : 2);
		}
		if ((arg & 48) == 0) {
			dirty |= composer2.changed(content) ? 32 : 16;
		}
		// Mask 19 is 1, 2 and 16. A result of 18 means both arguments are unchanged and bit 1 is
		// clear, so the group is skipped.
		if (composer2.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
			// Shifting by 3 moves content's bits 16 and 32 to slots 128 and 256. Bits 14 keep the
			// modifier's bits, and 48 fills the middle slot so ViewContent does not check its null
			// argument again.
			ViewContent(modifier, content, composer2, dirty << 3 & 896 | dirty & 14 | 48);
		} else {
			composer2.skipCurrentGroup();
		}
		RestartScope scope = composer2.endRestartGroup();

		if (scope != null) {
			scope.updateBlock = new LabeledContentUpdate(modifier, content, arg);
		}
	}

	public static final void ViewContent(UiModifier modifier, ContentLambda content, UiComposer composer, int arg) {
		UiComposerImpl composer2 = composer.startRestartGroup(771959668);
		int dirty = arg;

		if ((arg & 6) == 0) {
			dirty |= (composer2.changedInstance(modifier) ? 4 : 2);
		}
		if ((arg & 48) == 0) {
			dirty |= composer2.changed(null) ? 32 : 16;
		}
		if ((arg & 384) == 0) {
			dirty |= composer2.changed(content) ? 256 : 128;
		}
		// Mask 147 is 1, 2, 16 and 128, so this runs unless all three argument slots report
		// unchanged.
		if (composer2.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
			Object remembered;
			{
				remembered = composer2.getRememberedValue();

				// The slot is created only on the first composition. Later passes get the same
				// instance back from the composer.
				if (remembered == UiComposer.Companion.EMPTY) {
					remembered = new ObservableSlot<>(null, ComposeHelpers.NeverEqualPolicyInstance);
					composer2.updateValue(remembered);
				}
			}
			CallbackBundle state = (CallbackBundle) remembered;
			Object remembered2;
			{
				remembered2 = composer2.getRememberedValue();
				if (remembered2 == UiComposer.Companion.EMPTY) {
					remembered2 = new SlotAction(1, state);
					composer2.updateValue(remembered2);
				}
			}
			// The remembered action wraps the state slot and serves as the block for the view
			// holder.
			HostedView targetView = rememberTargetView((NullaryFunction) remembered2, composer2, 0);
			LocalProviders.provide(HostedViewLocals.CURRENT.provides(targetView), ComposableLambdaFactory2.create(
					-291176396,
					new ViewContentBody(modifier, state, content), composer2), composer2, 56);
		} else {
			composer2.skipCurrentGroup();
		}
		RestartScope scope = composer2.endRestartGroup();

		if (scope != null) {
			scope.updateBlock = new DelegateCall(modifier, content, arg);
		}
	}

	/**
	 * A new holder is made when the host view from PlatformLocals changes or on the first pass. A
	 * new effect is made whenever the holder changes.
	 */
	public static final HostedView rememberTargetView(NullaryFunction block, UiComposer composer, int arg) {
		View view;
		{
			view = (View) composer.consumeProvider(PlatformLocals.hostView);
		}

		boolean changed;
		Object value;
		{
			changed = composer.changedInstance(view);
			value = composer.getRememberedValue();
			if (changed || value == UiComposer.Companion.EMPTY) {
				value = new HostedView(view, null, block);
				composer.updateValue(value);
			}
		}
		HostedView targetView = (HostedView) value;
		{
			changed = composer.changed(targetView);
			value = composer.getRememberedValue();
			if (changed || value == UiComposer.Companion.EMPTY) {
				value = new TargetViewEffect(targetView);
				composer.updateValue(value);
			}
		}
		EffectHandler.attach(targetView, (UnaryFunction) value, composer);
		return targetView;
	}
}
