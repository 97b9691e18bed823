/*
 * Function1 that, given a TagRules.Builder.Scope, registers two DEFAULT rule types for its tag
 * through addRules and returns Unit.
 */
package unnamed;

public final class DoubleRuleTagApplier implements Function1 {
  public final String tag;

  public DoubleRuleTagApplier(String tag) {
    this.tag = tag;
  }

  @Override
  public final Object invoke(Object argument) {
    TagRules.Builder.Scope receiver = (TagRules.Builder.Scope) argument;

    receiver.addRules(this.tag, new RuleType[]{RuleTypes.DEFAULT, RuleTypes.DEFAULT});
    return Unit.INSTANCE;
  }
}
