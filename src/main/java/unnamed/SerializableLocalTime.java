/*
 * Wraps a java.time.LocalTime with value semantics: equality, hashing, ordering and text all come
 * from the wrapped time. Java serialization writes a cwb replacement built in writeReplace, and
 * reading this class's own fields is refused. The Companion hands out the ar7 serializer named in
 * the annotation.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.util.Objects;

@nwb(with = ar7.class)
public final class SerializableLocalTime implements Comparable<SerializableLocalTime>, Serializable {
    public static final SerializerProvider Companion = new SerializerProvider();
    private static final long serialVersionUID = 0;
    public final LocalTime time;

    static {
        new SerializableLocalTime(Objects.requireNonNull(LocalTime.MIN));
        new SerializableLocalTime(Objects.requireNonNull(LocalTime.MAX));
    }

    public SerializableLocalTime(LocalTime localTime) {
        localTime.getClass();
        this.time = localTime;
    }

    public SerializableLocalTime(int i, int i2, int i3, int i4) {
        LocalTime localTime;
        // LocalTime.of rejects out-of-range fields, such as hour 24 or minute 60, with
        // DateTimeException. hj1.d gets it, and throw null stops the constructor if that call
        // returns.
        try {
            localTime = LocalTime.of(i, i2, i3, i4);
        } catch (DateTimeException e) {
            hj1.d(e);
            throw null;
        }
        localTime.getClass();
        this.time = localTime;
    }

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // A stream that holds this class's own fields is always rejected, so only the writeReplace
        // form can be read back.
        throw new InvalidObjectException("kotlinx.datetime.LocalTime must be deserialized via kotlinx.datetime.Ser");
    }

    private final Object writeReplace() {
        return new cwb(3, this);
    }

    @Override
    public int compareTo(SerializableLocalTime other) {
        // A null other fails at getClass() before any comparison.
        other.getClass();
        return this.time.compareTo(other.time);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            if (obj instanceof SerializableLocalTime) {
                LocalTime other = ((SerializableLocalTime) obj).time;
                // Two wrappers are equal when their times match under li6.c; any other type gives
                // false.
                if (li6.c(this.time, other)) {
                    return true;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return this.time.hashCode();
    }

    @Override
    public String toString() {
        String text = this.time.toString();
        text.getClass();
        return text;
    }

    public static final class SerializerProvider {
        public SerializerProvider() {
        }

        public bw6<SerializableLocalTime> serializer() {
            return ar7.a;
        }
    }
}
