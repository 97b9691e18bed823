/*
 * Externalizable envelope that writes a one-byte type tag followed by a compact numeric form of a
 * time value. After reading, it replaces itself in the stream with the wrapped value through
 * readResolve. Tag 2 is a date stored as an epoch day, and tag 3 is a time stored as the
 * nanosecond of the day. Tag 4 is a date-time stored as both longs in that order. Tag 10 is a zone
 * offset stored as total seconds in an int, and tag 11 is a year-month stored as months since
 * January 1970. writeExternal and readExternal must keep the same tags and field order.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Objects;

public final class SerializedTime implements Externalizable {
    public Object value;
    private static final long serialVersionUID = 0;
    public int type;

    /**
     * Externalizable deserialization needs a public no-argument constructor; type and value are
     * filled in afterwards by readExternal.
     */
    public SerializedTime() {
        this(0, null);
    }

    public SerializedTime(int typeTag, Serializable valueData) {
        this.type = typeTag;
        this.value = valueData;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.getClass();
        // writeByte keeps only the low eight bits of type, so a tag must fit in a byte to survive
        // the round trip.
        out.writeByte(this.type);
        Object localValue = this.value;

        if (type == 2) {
            localValue.getClass();
            out.writeLong(((SerializableLocalDate) localValue).date.toEpochDay());
        } else if (type == 3) {
            localValue.getClass();
            out.writeLong(((SerializableLocalTime) localValue).time.toNanoOfDay());
        } else if (type == 4) {
            localValue.getClass();
            LocalDateTime localDateTime = ((SerializableLocalDateTime) localValue).dateTime;
            // The date-time is split into its date and time parts and written as the same two
            // longs that tags 2 and 3 use, date first.
            SerializableLocalDate date = new SerializableLocalDate(Objects.requireNonNull(localDateTime.toLocalDate()));
            out.writeLong(date.date.toEpochDay());
            SerializableLocalTime time = new SerializableLocalTime(Objects.requireNonNull(localDateTime.toLocalTime()));
            out.writeLong(time.time.toNanoOfDay());
        } else if (type == 10) {
            localValue.getClass();
            out.writeInt(((SerializableZoneOffset) localValue).offset.getTotalSeconds());
        } else if (type == 11) {
            localValue.getClass();
            YearMonthValue yearMonth = (YearMonthValue) localValue;
            Holder holder = HolderObjects.sharedInstance;
            // Counts months from January 1970; March 2024 gives (2024 - 1970) * 12 + 3 - 1 = 650.
            out.writeLong((yearMonth.yearMonth.getYear() - 1970L) * 12L + yearMonth.yearMonth.getMonthValue() - 1L);
           
        } else {
            // An unrecognized tag is only reported and nothing follows the tag byte, so
            // readExternal will throw IOException when it meets that tag.
            ReportLogger.report("Unknown type tag: ", this.type, " for value: ", localValue);
        }
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        in.getClass();
        // readByte is signed, so a stored tag above 127 comes back negative and falls to the
        // default branch.
        this.type = in.readByte();
        switch (this.type) {
            case 2:
                long epochDay = in.readLong();
                // An epoch day outside LocalDate's range throws DateTimeException out of this
                // method.
                LocalDate localDate = LocalDate.ofEpochDay(epochDay);
                SerializableLocalDate sdate = new SerializableLocalDate(Objects.requireNonNull(localDate));
                this.value = sdate;
                break;
            case 3:
                long nanoOfDay = in.readLong();
                SerializableLocalTime.Companion.getClass();
                LocalTime localTime;
                try {
                    // A nano-of-day outside 0 to 86,399,999,999,999 throws DateTimeException; it
                    // is reported and the method returns early without setting value.
                    localTime = (LocalTime.ofNanoOfDay(nanoOfDay));
                } catch (DateTimeException e) {
                    ErrorReporter.report(e);
                    return;
                }

                SerializableLocalTime stime = new SerializableLocalTime(localTime);
                this.value = stime;
                break;
            case 4:
                epochDay = in.readLong();
                localDate = LocalDate.ofEpochDay(epochDay);
                sdate = new SerializableLocalDate(Objects.requireNonNull(localDate));

                // The time long is read second, matching the order in which writeExternal wrote
                // it.
                nanoOfDay = in.readLong();
                SerializableLocalTime.Companion.getClass();
                try {
                    localTime = (LocalTime.ofNanoOfDay(nanoOfDay));
                } catch (DateTimeException e) {
                    ErrorReporter.report(e);
                    return;
                }

                stime = new SerializableLocalTime(localTime);
                this.value = new SerializableLocalDateTime(sdate, stime);
                break;
            case 10:
                int totalSeconds = in.readInt();
                this.value = OffsetFactory.create(null, null, totalSeconds);
                break;
            case 11:
                long monthLong = in.readLong();
                Holder holder = HolderObjects.sharedInstance;
                YearMonthValue.Companion.getClass();
                // Floor division and floor modulo of the months counted from January 1970
                int year = (int) (1970L + (monthLong / 12L + ((monthLong ^ 12L) < 0L && monthLong / 12L * 12L != monthLong ? -1 : 0)));
                // 12 is added only when the remainder is negative: -1 gives remainder -1, plus 12
                // is 11, so month 12; 650 gives remainder 2, so month 3.
                int month = (int) (1L + (monthLong % 12L + (12L & ((12L ^ monthLong % 12L) & (-(monthLong % 12L) | monthLong % 12L)) >> 63)));
                this.value = new YearMonthValue(year, month);
                break;
            default:
                // Any tag other than the five handled above fails deserialization here.
                throw new IOException("Unknown type tag: " + this.type);
        }
    }

    /**
     * Java serialization calls this after readExternal, so the stream yields the wrapped value
     * instead of this envelope; a null value throws NullPointerException.
     */
    private Object readResolve() {
        Object resolved = this.value;
        resolved.getClass();
        return resolved;
    }
}
