/*
 * Wraps an arbitrary result value. Equality and hashing follow the wrapped value, so two wrappers
 * around equal values are equal.
 */
package unnamed;

@ValueClass
public final class OutputResult<T> {
    public final Object value;

    public OutputResult(Object obj) {
        this.value = obj;
    }

    /**
     * Works on the raw value, not on a wrapper. A FailedOutput or null counts as a failure, and
     * anything else counts as a success.
     */
    public static final boolean isSuccess(Object obj) {
        return !(obj instanceof FailedOutput) && obj != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OutputResult) {
            Object other = ((OutputResult) obj).value;
            if (ObjectUtilsKt.objectEquals(this.value, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // A null value hashes to 0.
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "OutputResult(result=" + this.value + ")";
    }
}
