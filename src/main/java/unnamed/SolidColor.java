/*
 * Paints with a fixed packed long value. applyTo sets a stroke width of 1, passes the value to the
 * paint with its alpha scaled by the given alpha, and drops any shader. Equality goes through
 * Color2.sameColor.
 */
package unnamed;

public final class SolidColor extends Brush {
  public final long value;

  public SolidColor(long value) {
    super(null);
    this.value = value;
  }

  @Override
  public void applyTo_Pq9zytI(long size, PaintBrush p, float alpha) {
    p.setStrokeWidth(1.0f);
    long c = this.value;
    // An alpha of exactly 1 skips the copy. Example: alpha 0.5 on a value whose alpha is 0.8
    // writes alpha 0.4.
    p.setSize(alpha == 1.0f ? c : Color2.copyWithAlpha(Color2.alphaOf(c) * alpha, c));
    if (p.getShader() != null) {
      p.setShader(null);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SolidColor)) {
      return false;
    }
    long color1 = this.value;
    long color2 = ((SolidColor) obj).value;
    return Color2.sameColor(color1, color2);
  }

  @Override
  public int hashCode() {
    int stable = Color2.stable;
    return Long.hashCode(value);
  }

  @Override
  public String toString() {
    return "SolidColor(value=" + Color2.describe(this.value) + ")";
  }
}
