/*
 * Success-or-failure holder: value is either the raw result or a Failure wrapping a throwable.
 * Equality and hashing follow the stored value, a null value hashes to 0, and toString prints
 * Failure(e) or Success(value).
 */
package unnamed;

import java.io.Serializable;

@JvmInline
public final class Result<T> implements Serializable {

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object other) {
            // Two failures are equal when their throwables are equal through Intrinsics.areEqual.
            return (other instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(" + this.exception + ")";
        }
    }

    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /**
     * Takes the raw stored value, not a Result; any non-Failure value, including null, yields
     * null.
     */
    public static final Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Result) && Intrinsics.areEqual(this.value, ((Result) other).value);
    }

    @Override
    public final int hashCode() {
        Object t = this.value;
        return t == null ? 0 : t.hashCode();
    }

    @Override
    public final String toString() {
        Object t = this.value;
        if (t instanceof Failure) {
            return ((Failure) t).toString();
        }
        // A null success prints as Success(null).
        return "Success(" + t + ")";
    }
}
