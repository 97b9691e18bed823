/*
 * Lists field kinds, each paired with its zero-like default value; ENUM and MESSAGE carry null, so
 * any default for them must come from elsewhere.
 */
package unnamed;

import java.io.Serializable;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultDefault;

    FieldType(Serializable serializable) {
        this.defaultDefault = serializable;
    }
}
