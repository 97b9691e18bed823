/*
 * Function1 that registers a single DEFAULT rule type for its tag on a TagRules.Builder.Scope
 * through addRule and returns Unit.
 */
package unnamed;

public final class TagRuleInvoker implements Function1 {
    public final String tag;

    public TagRuleInvoker(String tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object argument) {
        TagRules.Builder.Scope receiver = (TagRules.Builder.Scope) argument;

        receiver.addRule(this.tag, new RuleType[]{RuleTypes.DEFAULT});
        return Unit.INSTANCE;
    }
}
