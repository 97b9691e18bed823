/*
 * Wraps a composable lambda so that each call runs inside a restart group. Each invoke overload
 * unboxes its trailing flag int and routes to the matching invoke method. That method opens a
 * group keyed by key, records the current scope, adds slot bits to the caller's flags, checks that
 * block has the expected arity and then calls it. When endRestartGroup returns a scope, a
 * restarter for the same call is attached as its updateBlock. Because block is mutable, a later
 * assignment changes what later calls and restarts run.
 */
package unnamed;

import java.util.ArrayList;

final class RestartableLambda implements Function2, Function3, ComposableFunction4, ComposableFunction5, SixArgFunction, SevenArgFunction, SevenParamFunction, NineArgFunction, TenArgFunction, ElevenArgFunction, TwelveArgFunction, ThirteenArgFunction, FourteenArgFunction, FifteenArgFunction, SixteenArgFunction, SeventeenArgFunction, EighteenArgFunction, NineteenArgFunction, TwentyArgFunction {

	public final int key;
	public Object block;
	/**
	 * When false, recordScope does nothing, so no scopes are remembered.
	 */
	public final boolean tracked;
	/**
	 * lastScope holds the most recently accepted scope; further scopes go into scopes, which is
	 * created only when first needed.
	 */
	public ScopeHandle lastScope;
	public ArrayList scopes;

	public RestartableLambda(final int key, final boolean tracked, final Object block) {
		super();
		this.key = key;
		this.tracked = tracked;
		this.block = block;
	}

	public final Object invokeBlock(final Composer composer, final int i) {
		// Each invoke method keeps the same order: start the group, record the scope, compute
		// flags, call block, end the group. The restarter can be attached only after
		// endRestartGroup has returned the scope.
		final ComposerImpl composerP = composer.startRestartGroup(this.key);
		this.recordScope(composerP);

		// Determine changed flags
		final boolean changedInstance = composerP.L(this);
		int i2;
		if (changedInstance) {
			// The second slotBits argument is the count of leading arguments before the composer:
			// 0 here, and 1, 2, 3 and 5 in the other methods. The first argument is 2 or 1
			// depending on L(this).
			i2 = ComposableLambdaFactory2.slotBits(2, 0);
		} else {
			i2 = ComposableLambdaFactory2.slotBits(1, 0);
		}
		// The slot bits are ORed into the caller's flags, so existing bits are kept.
		final int updatedChanged = i | i2;

		final Object block = this.block;
		// getClass throws NullPointerException if block is null. checkFunctionArity then requires
		// arity 2: the composer plus the flag int.
		block.getClass();
		TypeChecks.checkFunctionArity(2, block);

		final Function2 composable = (Function2) block;

		// Execute
		final Object result = composable.invoke(composerP, updatedChanged);

		final RestartScope scope = composerP.endRestartGroup();
		if (scope != null) {
			// The restarter re-enters through invoke(Composer, int) on this instance, so a restart
			// runs whatever block holds at that time.
			scope.updateBlock = new BlockReference(2, this, RestartableLambda.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8);
		}

		return result;
	}

	public final Object invokeWithArg(final Object arg, final Composer composer, final int i) {
		final ComposerImpl composerP = composer.startRestartGroup(this.key);
		this.recordScope(composerP);

		final boolean changedInstance = composerP.L(this);
		int i2;
		if (changedInstance) {
			i2 = ComposableLambdaFactory2.slotBits(2, 1);
		} else {
			i2 = ComposableLambdaFactory2.slotBits(1, 1);
		}
		final int updatedChanged = i2 | i;

		final Object block = this.block;
		block.getClass();
		TypeChecks.checkFunctionArity(3, block);

		final Function3 composable = (Function3) block;

		final Object result = composable.invoke(arg, composerP, updatedChanged);

		final RestartScope scope = composerP.endRestartGroup();
		if (scope != null) {
			// The restarter keeps the caller's original flags i, not updatedChanged, so a replay
			// computes the slot bits again.
			scope.updateBlock = new RestartOneArg(i, 0, this, arg);
		}

		return result;
	}

	public final Object invokeWithFlag(final Object arg0, final Boolean flag, final Object arg2, final Object arg3, final Object arg4, final Composer composer, final int i) {
		final ComposerImpl composerP = composer.startRestartGroup(this.key);
		this.recordScope(composerP);

		final boolean changedInstance = composerP.L(this);
		int i2;
		if (changedInstance) {
			i2 = ComposableLambdaFactory2.slotBits(2, 5);
		} else {
			i2 = ComposableLambdaFactory2.slotBits(1, 5);
		}
		final int updatedChanged = i | i2;

		final Object block = this.block;
		block.getClass();
		// Arity 7 counts the five leading arguments plus the composer and the flags.
		TypeChecks.checkFunctionArity(7, block);

		final SevenParamFunction composable = (SevenParamFunction) block;

		final Object result = composable.apply(arg0, flag, arg2, arg3, arg4, composerP, updatedChanged);

		final RestartScope scope = composerP.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new RestartFiveArgs(this, arg0, flag, arg2, arg3, arg4, i);
		}

		return result;
	}

	public final Object invokeWithTwoArgs(final Object arg0, final Object arg1, final Composer composer, final int i) {
		final ComposerImpl composerP = composer.startRestartGroup(this.key);
		this.recordScope(composerP);

		final boolean changedInstance = composerP.L(this);
		int i2;
		if (changedInstance) {
			i2 = ComposableLambdaFactory2.slotBits(2, 2);
		} else {
			i2 = ComposableLambdaFactory2.slotBits(1, 2);
		}
		final int updatedChanged = i2 | i;

		final Object block = this.block;
		block.getClass();
		TypeChecks.checkFunctionArity(4, block);

		final ComposableFunction4 composable = (ComposableFunction4) block;

		final Object result = composable.invoke(arg0, arg1, composerP, updatedChanged);

		final RestartScope scope = composerP.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new RestartTwoArgs(this, arg0, arg1, i);
		}

		return result;
	}

	public final Object invokeWithThreeArgs(final Object arg0, final Object arg1, final Object arg2, final Composer composer, final int i) {
		final ComposerImpl composerP = composer.startRestartGroup(this.key);
		this.recordScope(composerP);

		final boolean changedInstance = composerP.L(this);
		int i2;
		if (changedInstance) {
			i2 = ComposableLambdaFactory2.slotBits(2, 3);
		} else {
			i2 = ComposableLambdaFactory2.slotBits(1, 3);
		}
		final int updatedChanged = i2 | i;

		final Object block = this.block;
		block.getClass();
		TypeChecks.checkFunctionArity(5, block);

		final ComposableFunction5 composable = (ComposableFunction5) block;

		final Object result = composable.invoke(arg0, arg1, arg2, composerP, updatedChanged);

		final RestartScope scope = composerP.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new RestartThreeArgs(this, arg0, arg1, arg2, i);
		}

		return result;
	}

	// Remembers the scopes that read this lambda, replacing an older scope of the same slot.
	public final void recordScope(final Composer composer) {
		// Untracked lambdas skip all scope bookkeeping, including recordUsed.
		if (this.tracked) {
			final RestartScope scope = composer.getRecomposeScope();
			if (scope != null) {
				composer.recordUsed(scope);
				// canReplace is tried first against lastScope. The list is searched only when that
				// fails, and it is created with this scope as its first element if it does not
				// exist yet.
				if (ComposableLambdaFactory2.canReplace(this.lastScope, scope)) {
					this.lastScope = scope;
					return;
				}
				final ArrayList scopes = this.scopes;
				if (scopes == null) {
					(this.scopes = new ArrayList<>()).add(scope);
					return;
				}
				final int size = scopes.size();
				// Linear scan: the first replaceable entry is overwritten in place. If none
				// qualifies, the scope is appended, so the list grows by at most one per call.
				for (int index = 0; index < size; index++) {
					if (ComposableLambdaFactory2.canReplace((ScopeHandle) scopes.get(index), scope)) {
						scopes.set(index, scope);
						return;
					}
				}
				scopes.add(scope);
			}
		}
	}

	@Override
	public final Object invoke(final Object arg0, final Object arg1) {
		// Unboxing throws ClassCastException if arg1 is not a Number, and NullPointerException if
		// it is null.
		final Object obj = this.invokeBlock((Composer) arg0, ((Number) arg1).intValue());
		return obj;
	}

	@Override
	public final Object invoke(final Object arg0, final Object arg1, final Object arg2) {
		final Object obj = this.invokeWithArg(arg0, (Composer) arg1, ((Number) arg2).intValue());
		return obj;
	}

	@Override
	public final Object invoke(final Object arg0, final Object arg1, final Object arg2, final Object arg3) {
		return this.invokeWithTwoArgs(arg0, arg1, (Composer) arg2, ((Number) arg3).intValue());
	}

	@Override
	public final Object invoke(final Object arg0, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
		return this.invokeWithThreeArgs(arg0, arg1, arg2, (Composer) arg3, ((Number) arg4).intValue());
	}

	@Override
	public final Object apply(final Object arg0, final Boolean flag, final Object arg2, final Object arg3, final Object arg4, final Composer composer, final Integer integer) {
		// A null integer throws NullPointerException here, before any group is started.
		return this.invokeWithFlag(arg0, flag, arg2, arg3, arg4, composer, integer.intValue());
	}

}
