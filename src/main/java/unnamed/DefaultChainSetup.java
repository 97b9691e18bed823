/*
 * Configures a transition group with playTogether off: a FadeEffect(2), then a bounds change, then
 * a FadeEffect(1).
 */
package unnamed;

public final class DefaultChainSetup extends TransitionGroup {
   public DefaultChainSetup() {
      this.playTogether = false;
      this.addTransition(new FadeEffect(2));
      this.addTransition(new BoundsChange());
      this.addTransition(new FadeEffect(1));
   }
}
