/*
 * Holds one shared composable lambda whose body is the flag-checking action.
 */
package unnamed;

final public class ComposeSettings {
  public static final ComposableLambdaImpl SETTINGS = new ComposableLambdaImpl(210148896, false, FlagCheckAction.INSTANCE);
}
