/*
 * Static, stateless helpers for packed two-value longs, star-projection types, 32-way segment
 * indexing, array copies that drop or add slots, list compaction, hex output and big-endian reads.
 * The methods do not call one another; every packed long keeps the first value in its high 32 bits
 * and the second in its low 32 bits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ArrayAndBitUtils {
    // x is packed in the high 32 bits, y in the low 32 bits
    public static final long roundPacked(long packed) {
        // Both halves hold raw float bits. Each is rounded with Math.round, where halves go up, so
        // 1.5f gives 2 and -2.5f gives -2. The result holds plain ints, not float bits.
        int x = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
        // Masking y keeps a negative int from sign-extending into the x half.
        return (Math.round(Float.intBitsToFloat((int) (packed & 4294967295L))) & 4294967295L) | (((long) x) << 32);
    }

    public static final long plusIntOffset(long packed, long offset) {
        // The halves of packed are float bits, but the halves of offset are plain ints. So x =
        // 1.5f with an offset x of 2 gives 3.5f, which is stored back as raw float bits.
        float x = Float.intBitsToFloat((int) (packed >> 32)) + ((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) + ((int) (offset & 4294967295L));
        return (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
    }

    public static final boolean roundsToZeroOrNaN(float value) {
        // Math.round gives 0 for NaN and for magnitudes below 0.5, such as 0.49f or -0.3f.
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }

    public static final TypeRef starProjectionType(TypeParameter typeParameter) {
        Declaration declaration = typeParameter.getContainingDeclaration();
        // Classifier and callable declarations take the same steps. Collect the type constructors
        // of the declaration's own type parameters, build a substitutor from them, and substitute
        // the first upper bound with out variance. A null substitution falls back to the built-ins
        // default bound, and any other declaration kind reports an error and yields null.
        if (declaration instanceof ClassifierDeclaration) {
            Iterable<TypeParameter> parameters = ((ClassifierDeclaration) declaration).getTypeConstructor().getParameters();
            ArrayList constructors = new ArrayList(CollectionFactory.sizeOrDefault(parameters, 10));
            for (TypeParameter parameter : parameters) {
                constructors.add(parameter.getTypeConstructor());
            }
            List<TypeRef> upperBounds = typeParameter.getUpperBounds();
            BuiltInTypes builtIns = DescriptorHelpers.getBuiltIns(typeParameter);
            TypeSubstitutor substitutor = TypeSubstitutor.create(new ConstructorSubstitution(constructors));
            Variance outVariance = Variance.OUT_VARIANCE;
            TypeRef type = substitutor.substitute(CollectionExtensions.first(upperBounds), outVariance);
            if (type == null) {
                return builtIns.getDefaultBound();
            }
            return type;
        }
        if (!(declaration instanceof CallableDeclaration)) {
            Checks.reportError("Unsupported descriptor type to build star projection type based on type parameters of it");
            return null;
        }
        Iterable<TypeParameter> typeParameters = ((CallableDeclaration) declaration).getTypeParameters();
        ArrayList constructors2 = new ArrayList(CollectionFactory.sizeOrDefault(typeParameters, 10));
        for (TypeParameter parameter : typeParameters) {
            constructors2.add(parameter.getTypeConstructor());
        }
        List<TypeRef> upperBounds2 = typeParameter.getUpperBounds();
        BuiltInTypes builtIns2 = DescriptorHelpers.getBuiltIns(typeParameter);
        TypeSubstitutor substitutor2 = TypeSubstitutor.create(new ConstructorSubstitution(constructors2));
        Variance outVariance2 = Variance.OUT_VARIANCE;
        TypeRef type2 = substitutor2.substitute(CollectionExtensions.first(upperBounds2), outVariance2);
        if (type2 == null) {
            return builtIns2.getDefaultBound();
        }
        return type2;
    }

    public static final int segmentIndex(int hash, int shift) {
        // Only five bits are kept, so the result is 0 to 31 even for a negative hash; hash 291
        // with shift 5 gives 291 >> 5 = 9.
        return (hash >> shift) & 31;
    }

    public static final Object[] removeAt(int index, Object[] array) {
        // The result is one slot shorter than array, and the two ByteArrayUtils calls fill it from
        // the parts of array around index.
        Object[] result = new Object[array.length - 1];
        ByteArrayUtils.copyIntoDefault(0, index, 6, array, result);
        ByteArrayUtils.copyInto(index, index + 1, array.length, array, result);
        return result;
    }

    public static final Object[] removePair(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ByteArrayUtils.copyIntoDefault(0, index, 6, array, result);
        ByteArrayUtils.copyInto(index, index + 2, array.length, array, result);
        return result;
    }

    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        // The result is two slots longer, and first and second are written at index and index + 1
        // after the copies.
        Object[] result = new Object[array.length + 2];
        ByteArrayUtils.copyIntoDefault(0, index, 6, array, result);
        ByteArrayUtils.copyInto(index + 2, index, array.length, array, result);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    public static final List compact(ArrayList list) {
        int size = list.size();
        // Empty input yields the shared EmptyList2 instance and one element yields a singleton
        // list. Larger lists are trimmed in place and the same object is returned.
        if (size != 0) {
            if (size != 1) {
                list.trimToSize();
                return list;
            }
            return CollectionFactory.singletonList(CollectionExtensions.first(list));
        }
        return EmptyList2.INSTANCE;
    }

    public static final void throwUnexpectedChar(String input, int index, String expected) {
        // Always throws, and an index outside input makes charAt throw
        // StringIndexOutOfBoundsException instead.
        throw new IllegalArgumentException("Expected " + expected + " at index " + index + ", but was '" + input.charAt(index) + '\'');
    }

    // writes two hex characters per byte, from the high byte index down to the low one
    public static final void writeHexBytes(long value, byte[] dest, int offset, int startByte, int endByte) {
        // startByte counts from the most significant byte, so startByte 0 and endByte 8 walk byte
        // indexes 7 down to 0 and write 16 characters. Equal start and end write nothing.
        int byteIndex = 7 - startByte;
        int lastIndex = 8 - endByte;
        if (lastIndex > byteIndex) {
            return;
        }
        while (true) {
            // byteIndex << 3 turns a byte index into a bit shift. Each table entry carries the
            // first character in its high byte and the second in its low byte.
            int unsignedByte = (int) ((value >> (byteIndex << 3)) & 255);
            int hexPair = HexDigits.TABLE[unsignedByte];
            int next = offset + 1;
            dest[offset] = (byte) (hexPair >> 8);
            offset += 2;
            dest[next] = (byte) hexPair;
            if (byteIndex == lastIndex) {
                return;
            } else {
                byteIndex--;
            }
        }
    }

    public static final long readLong(byte[] bytes, int offset) {
        // The order is big-endian, so bytes[offset] becomes the top byte. Each & 255L stops a
        // negative byte from sign-extending over the higher bits.
        return (bytes[offset + 7] & 255L) | ((bytes[offset] & 255L) << 56) | ((bytes[offset + 1] & 255L) << 48) | ((bytes[offset + 2] & 255L) << 40) | ((bytes[offset + 3] & 255L) << 32) | ((bytes[offset + 4] & 255L) << 24) | ((bytes[offset + 5] & 255L) << 16) | ((bytes[offset + 6] & 255L) << 8);
    }
}
