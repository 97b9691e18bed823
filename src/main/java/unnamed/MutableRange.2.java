/*
 * A mutable holder of two ints, start and end, whose toString prints them as MutableRange(start=1,
 * end=4).
 */
package unnamed;

public final class MutableRange {

  public int start;
  public int end;

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("MutableRange(start=");
    sb.append(this.start);
    sb.append(", end=");
    sb.append(this.end);
    sb.append(')');
    return sb.toString();
  }
}
