/*
 * Hand-built instance of the ProtoField annotation that carries a tag number and always reports
 * the DEFAULT int encoding.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ProtobufTagAnnotation implements ProtoField {
    public final int tagValue;

    public ProtobufTagAnnotation(int i) {
        this.tagValue = i;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ProtoField, not only this class, compares equal when its tag matches and its
        // encoding is DEFAULT.
        if (!(obj instanceof ProtoField)) {
            return false;
        }
        ProtoField field = (ProtoField) obj;
        if (this.tagValue != field.tag() || !ProtoField.IntEncoding.DEFAULT.equals(field.intEncoding())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash adds the tag and the encoding's hash, each XORed with a fixed constant, so
        // objects with equal tags get equal hashes.
        return (this.tagValue ^ 0xde0d66) + (ProtoField.IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final ProtoField.IntEncoding intEncoding() {
        // The encoding is fixed for every instance, so equality and hashing vary only with the
        // tag.
        return ProtoField.IntEncoding.DEFAULT;
    }

    @Override
    public final int tag() {
        return this.tagValue;
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tagValue + "intEncoding=" + ProtoField.IntEncoding.DEFAULT + ")";
    }
}
