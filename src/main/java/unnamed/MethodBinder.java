/*
 * Lazily builds a reflection helper for a member, chosen by kind. Kind 0 wraps a LazyMember in a
 * Holder. Any other kind builds a method caller for a static Java method, and member is cast to
 * the type that the branch expects.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class MethodBinder implements Function0 {
    public final int kind;
    public final ReflectedMember member;

    public MethodBinder(ReflectedMember member, int kind) {
        this.kind = kind;
        this.member = member;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                LazyMember lazyMember = (LazyMember) member;
                return new LazyMember.Holder<>(lazyMember);
            }
            default: {
                JavaMethodMember javaMethod = (JavaMethodMember) member;
                CallerImpl.MethodCaller caller;
                // Only static methods get a caller; a bound one carries its receiver with it.
                if (Modifier.isStatic(javaMethod.getMethod().getModifiers())) {
                    Method method = javaMethod.getMethod();
                    // The false and 6 arguments are passed as given and are not derived from the
                    // method.
                    caller = MemberChecks.isBound(javaMethod)
                            ? new CallerImpl.MethodCaller.BoundStatic(method, false, MemberChecks.boundReceiver(javaMethod))
                            : new CallerImpl.MethodCaller.Static(method, false, 6);
                } else {
                    // Non-static methods go to Failures.fail with the member's name; null is
                    // returned only if that call returns.
                    Failures.fail("Only static Java methods are supported for now: ", javaMethod.name);
                    caller = null;
                }
                return caller;
            }
        }
    }
}
