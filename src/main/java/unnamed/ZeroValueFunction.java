package unnamed;

import java.util.List;

/**
 * A native script function that ignores its scope and arguments and returns the number 0.0 on
 * every call.
 */
public final class ZeroValueFunction extends NativeFunction {
	
	public ZeroValueFunction(String variable) {
		super(variable);
	}
	
	@Override
	public final ScriptValue call(ScriptScope x, List lis) {
		double ans = 0.0;
		return new NumberValue(ans);
	}
}
