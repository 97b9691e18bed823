/*
 * Wraps java.time.YearMonth as a comparable, serializable value. Its equality, hash and ordering
 * all come from the wrapped YearMonth, and its text form comes from a shared DateTimeFormatter.
 * Java serialization writes a SerializedTime proxy from writeReplace, and readObject rejects any
 * stream that tries to rebuild this class directly. The companion exposes YearMonthSerializer, the
 * serializer named in the annotation.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.time.DateTimeException;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

@SerializableWith(with = YearMonthSerializer.class)
public final class YearMonthValue implements Comparable, Serializable {
    private static final long serialVersionUID = 0;
    public final YearMonth yearMonth;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<YearMonthValue> serializer() {
            return YearMonthSerializer.INSTANCE;
        }
    }

    public YearMonthValue(YearMonth yearMonth) {
        yearMonth.getClass();
        this.yearMonth = yearMonth;
    }

    /**
     * Default serialization writes this proxy in place of the object, so the YearMonth field is
     * not written directly.
     */
    private final Object writeReplace() {
        return new SerializedTime(11, this);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        YearMonthValue other = (YearMonthValue) obj;
        other.getClass();
        return this.yearMonth.compareTo(other.yearMonth);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof YearMonthValue) {
            YearMonth yearMonth = ((YearMonthValue) obj).yearMonth;
            if (ObjectUtilsKt.objectEquals(this.yearMonth, yearMonth)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.yearMonth.hashCode();
    }

    @Override
    public final String toString() {
        // One formatter instance from HolderObjects.sharedInstance serves every value.
        DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) HolderObjects.sharedInstance.getValue();
        YearMonth yearMonth = this.yearMonth;
        String format = dateTimeFormatter.format(yearMonth);
        format.getClass();
        return format;
    }

    /**
     * YearMonth.of rejects a month outside 1 to 12, so month 13 raises DateTimeException, which
     * goes to ErrorReporter.rethrow. The throw null after that call ends the path without
     * assigning yearMonth.
     */
    public YearMonthValue(int year, int month) {
        try {
            YearMonth of = YearMonth.of(year, month);
            of.getClass();
            this.yearMonth = of;
        } catch (DateTimeException e2) {
            ErrorReporter.rethrow(e2);
            throw null;
        }
    }

    /**
     * Reached only when a stream holds this class's own data instead of the proxy. The message
     * names the proxy route.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("kotlinx.datetime.YearMonth must be deserialized via kotlinx.datetime.Ser");
    }
}
