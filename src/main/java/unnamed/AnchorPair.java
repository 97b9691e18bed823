/*
 * Holds one l0a anchor and two zj8 values, start and end, in final fields.
 */
package unnamed;

public final class AnchorPair {

  public final l0a anchor;
  public final zj8 start;
  public final zj8 end;

  public AnchorPair(l0a anchor, zj8 start, zj8 end) {
    this.anchor = anchor;
    this.start = start;
    this.end = end;
  }
}
