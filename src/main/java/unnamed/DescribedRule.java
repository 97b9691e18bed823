/*
 * Base for function rules that carry a fixed description and take their failure text from the
 * FunctionCheck default. The two nested singletons test which receivers a FunctionInfo has.
 */
package unnamed;

public abstract class DescribedRule implements FunctionCheck {
    public final String description;

    public static final class MemberFunctionRule extends DescribedRule {
        public static final MemberFunctionRule INSTANCE = new MemberFunctionRule("must be a member function");

        public MemberFunctionRule(String description) {
            super(description);
        }

        @Override
        public final boolean isSatisfiedBy(FunctionInfo function) {
            // Only a dispatch receiver counts, so an extension function without one fails.
            return function.dispatchReceiver != null;
        }
    }

    public static final class MemberOrExtensionRule extends DescribedRule {
        public static final MemberOrExtensionRule INSTANCE = new MemberOrExtensionRule("must be a member or an extension function");

        public MemberOrExtensionRule(String description) {
            super(description);
        }

        @Override
        public final boolean isSatisfiedBy(FunctionInfo function) {
            // Passes if either receiver is present, so only a function with neither receiver
            // fails.
            return (function.dispatchReceiver == null && function.extensionReceiver == null) ? false : true;
        }
    }

    public DescribedRule(String description) {
        this.description = description;
    }

    @Override
    public final String describeFailure(FunctionInfo function) {
        // The failure text comes from FunctionCheck.Defaults, which gets both this rule and the
        // function.
        return FunctionCheck.Defaults.describeFailure(this, function);
    }

    @Override
    public final String getDescription() {
        return this.description;
    }
}
