/*
 * Declares the Modifier builders of a row scope: alignment by Alignment.c, by a computed line
 * position, by an alignment line or baseline, and weight with optional fill.
 */
package unnamed;

public interface RowScope {
  public Modifier align(Modifier modifier, Alignment.c alignment);

  public Modifier alignBy(Modifier modifier, Function1<? super f78, Integer> block);

  public Modifier alignBy(Modifier modifier, pr5 alignmentLine);

  public Modifier alignByBaseline(Modifier modifier);

  public Modifier weight(Modifier modifier, float weight, boolean fill);
}
