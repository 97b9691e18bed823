/*
 * Collects int, float and string values keyed by integer ids, using three pairs of parallel
 * arrays, each pair with its own count. Every put appends at the count and doubles both arrays of
 * the pair when they are full. Keys are never searched, so a repeated id is stored twice.
 */
package unnamed;

import java.util.Arrays;

public final class TypedBundleBuilder {

  public int[] intKeys;
  public int[] intValues;

  /**
   * Number of used slots in intKeys and intValues; entries at or past this index are unused.
   */
  public int intCount;

  public int[] floatKeys;
  public float[] floatValues;

  public int floatCount;

  public int[] stringKeys;
  public String[] stringValues;

  public int stringCount;

  public final void putFloat(int variableId, float value) {
    int count = this.floatCount;
    int[] keys = this.floatKeys;
    // The arrays must start with length at least 1, since doubling length 0 leaves them empty.
    // With capacity 4 and four entries, both grow to 8 and the new entry goes to index 4.
    if (count >= keys.length) {
      this.floatKeys = Arrays.copyOf(keys, keys.length * 2);
      float[] oldValues = this.floatValues;
      this.floatValues = Arrays.copyOf(oldValues, oldValues.length * 2);
    }

    int[] currentKeys = this.floatKeys;
    int index = this.floatCount;
    currentKeys[index] = variableId;
    float[] values = this.floatValues;
    // The value is written at the same index as its key, which keeps the two arrays aligned.
    this.floatCount = index + 1;
    values[index] = value;
  }

  public final void putInt(int variableId, int value) {
    int count = this.intCount;
    int[] keys = this.intKeys;
    if (count >= keys.length) {
      this.intKeys = Arrays.copyOf(keys, keys.length * 2);
      int[] oldValues = this.intValues;
      this.intValues = Arrays.copyOf(oldValues, oldValues.length * 2);
    }

    int[] currentKeys = this.intKeys;
    int index = this.intCount;
    currentKeys[index] = variableId;
    int[] values = this.intValues;
    this.intCount = index + 1;
    values[index] = value;
  }

  public final void putString(int variableId, String value) {
    int count = this.stringCount;
    int[] keys = this.stringKeys;
    if (count >= keys.length) {
      this.stringKeys = Arrays.copyOf(keys, keys.length * 2);
      String[] oldValues = this.stringValues;
      this.stringValues = Arrays.copyOf(oldValues, oldValues.length * 2);
    }

    int[] currentKeys = this.stringKeys;
    int index = this.stringCount;
    currentKeys[index] = variableId;
    String[] values = this.stringValues;
    this.stringCount = index + 1;
    values[index] = value;
  }

  /**
   * Reports the three counts; the boolean count is always written as 0.
   */
  @Override
  public final String toString() {
    StringBuilder builder = (new StringBuilder("TypedBundle{mCountInt=")).append(this.intCount).append(", mCountFloat=").append(this.floatCount).append(", mCountString=");
    return StringBuilders.appendTail(this.stringCount, ", mCountBoolean=0}", builder);
  }
}
