/*
 * Static helpers grouped under a singleton that also acts as a Serializable2 supplier. The color
 * helpers convert channels between sRGB and linear light and blend packed ARGB ints. The event
 * helpers test pressed flags, consumption, movement and bounds of an EventScope. The type helpers
 * build TypeSegment chains and parameter lists, and stripNamePrefix rewrites an EntryName; no
 * static method keeps state between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectionMath implements Serializable2 {
    public static final SelectionMath INSTANCE = new SelectionMath();

    /**
     * Decodes one sRGB channel in 0..1: linear below 0.04045 and a power of 2.4 above it. Example:
     * 0.5 gives (0.555 / 1.055)^2.4 ≈ 0.214.
     */
    public static float srgbToLinear(float value) {
        return value <= 0.04045f ? value / 12.92f : (float) Math.pow((double) ((value + 0.055f) / 1.055f), 2.4000000953674316d);
    }

    /**
     * Inverse of srgbToLinear: 12.92 times the value up to 0.0031308, otherwise 1.055 *
     * value^(1/2.4) - 0.055, so 0.214 maps back to about 0.5.
     */
    public static float linearToSrgb(float value) {
        return value <= 0.0031308f ? value * 12.92f : (float) (Math.pow((double) value, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    /**
     * Splits the type's arguments into one segment per nesting level, starting at startIndex. An
     * inner classifier takes as many arguments as it declares and recurses into its container from
     * the next index: arguments [A, B, C] with an inner of 1 parameter inside an outer of 2 give
     * [A], then [B, C]. A null, error or non-parameterized container ends the chain with null.
     */
    public static final TypeSegment buildSegmentChain(TypeRef type, ParameterizedClassifier classifier, int startIndex) {
        if (classifier == null || ErrorTypes.isError(classifier)) {
            return null;
        }
        int end = classifier.getDeclaredTypeParameters().size() + startIndex;
        if (classifier.isInner()) {
            List<TypeArgument> arguments = type.getArguments().subList(startIndex, end);
            Declaration container = classifier.getContainer();
            return new TypeSegment(classifier, arguments, buildSegmentChain(type, container instanceof ParameterizedClassifier ? (ParameterizedClassifier) container : null, end));
        }
        // A non-inner classifier closes the chain with every remaining argument, after passing a
        // mismatched count to verifyArgumentCount.
        if (end != type.getArguments().size()) {
            Descriptors.verifyArgumentCount(classifier);
        }
        return new TypeSegment(classifier, type.getArguments().subList(startIndex, type.getArguments().size()), null);
    }

    /**
     * True for a fresh press: not pressed at the previous event, pressed now, and not consumed.
     */
    public static final boolean isEndHandleOnly(EventScope eventScope) {
        return !eventScope.isConsumed() && !eventScope.previousPressed && eventScope.pressed;
    }

    /**
     * Same fresh-press test as isEndHandleOnly, but ignoring consumption.
     */
    public static final boolean isStartHandleOnly(EventScope eventScope) {
        return !eventScope.previousPressed && eventScope.pressed;
    }

    /**
     * True for an unconsumed release: pressed before, not pressed now.
     */
    public static final boolean isStartHandleHidden(EventScope eventScope) {
        return !eventScope.isConsumed() && eventScope.previousPressed && !eventScope.pressed;
    }

    /**
     * Release test like isStartHandleHidden, but ignoring consumption.
     */
    public static final boolean isEndHandleHidden(EventScope eventScope) {
        return eventScope.previousPressed && !eventScope.pressed;
    }

    /**
     * Returns the declared parameters alone unless the classifier is inner or sits in a
     * CallableContainer. Otherwise it appends parameters gathered from its parents through
     * CallableFilter and ParametersSelector, plus those of the nearest enclosing ClassDeclaration,
     * each wrapped as a CapturedTypeParameter; 2 declared and 3 gathered give 5, with the declared
     * ones first.
     */
    public static final List getTypeParameterList(ParameterizedClassifier classifier) {
        List<TypeParameter> typeParameters = classifier.getDeclaredTypeParameters();
        if (!classifier.isInner() && !(classifier.getContainer() instanceof CallableContainer)) {
            return typeParameters;
        }
        int marker = SequenceConfig.defaultValue;
        ContainerStep step = ContainerStep.INSTANCE;
        LazySequence parents = SequenceOps.drop(SequenceBuilders.generate(step, classifier), 1);
        WrappedSequence wrappedParents = new WrappedSequence<>(parents);
        CallableFilter callableFilter = CallableFilter.INSTANCE;
        FilteredSequence filteredParents = new FilteredSequence<>(wrappedParents, true, callableFilter);
        SequenceIteratorFn iteratorFn = SequenceIteratorFn.INSTANCE;
        ParametersSelector parametersSelector = ParametersSelector.INSTANCE;
        List outerParameters = SequenceOps.toList(new FlatMappedSequence<>(filteredParents, parametersSelector, iteratorFn));
        // First enclosing class declaration among the parents
        Iterator iterator = SequenceOps.drop(SequenceBuilders.generate(step, classifier), 1).iterator();
        Object element = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof ClassDeclaration) {
                element = next;
                break;
            }
        }
        ClassifierDeclaration classDeclaration = (ClassDeclaration) element;
        List classParameters = null;
        if (classDeclaration != null) {
            TypeConstructorRef typeConstructor = classDeclaration.getTypeConstructor();
            if (typeConstructor != null) {
                classParameters = typeConstructor.getParameters();
            }
        }
        if (classParameters == null) {
            classParameters = EmptyList.INSTANCE;
        }
        // When nothing is gathered, the declared list comes back without captured copies.
        if (outerParameters.isEmpty() && classParameters.isEmpty()) {
            return classifier.getDeclaredTypeParameters();
        }
        ArrayList combined = CollectionsKt.plus(outerParameters, classParameters);
        ArrayList captured = new ArrayList<>(CollectionSizes.sizeOrDefault(combined, 10));
        for (TypeParameter parameter : (ArrayList<TypeParameter>) combined) {
            captured.add(new CapturedTypeParameter(parameter, classifier, typeParameters.size()));
        }
        return CollectionsKt.plus(typeParameters, captured);
    }

    /**
     * Mixes packed ARGB colors a and b by ratio: equal colors or a ratio at or below 0 return a,
     * and a ratio at or above 1, such as 1.5, returns b. Otherwise the RGB channels pass through
     * linear light for interpolation, and alpha is interpolated on its raw 0..1 value.
     */
    public static int blendColors(float ratio, int a, int b) {
        if (a == b || ratio <= 0.0f) {
            return a;
        }
        if (ratio >= 1.0f) {
            return b;
        }
        // Blend in linear space, alpha stays linear
        float startAlpha = (a >> 24 & 0xff) / 255.0f;
        float startRed = srgbToLinear((a >> 16 & 0xff) / 255.0f);
        float startGreen = srgbToLinear((a >> 8 & 0xff) / 255.0f);
        float startBlue = srgbToLinear((a & 0xff) / 255.0f);
        float endRed = srgbToLinear((b >> 16 & 0xff) / 255.0f);
        float endGreen = srgbToLinear((b >> 8 & 0xff) / 255.0f);
        float endBlue = srgbToLinear((b & 0xff) / 255.0f);
        float alpha = Interpolation.interpolate((b >> 24 & 0xff) / 255.0f, startAlpha, ratio, startAlpha);
        float red = Interpolation.interpolate(endRed, startRed, ratio, startRed);
        float green = Interpolation.interpolate(endGreen, startGreen, ratio, startGreen);
        float blue = Interpolation.interpolate(endBlue, startBlue, ratio, startBlue);
        float redOut = linearToSrgb(red) * 255.0f;
        float greenOut = linearToSrgb(green) * 255.0f;
        float blueOut = linearToSrgb(blue) * 255.0f;
        // Alpha sits in bits 24 to 31, so a fully opaque result has the sign bit set and is a
        // negative int.
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        int rgb = Math.round(redOut) << 16 | alphaBits | Math.round(greenOut) << 8;
        return Math.round(blueOut) | rgb;
    }

    /**
     * Position and slop pack float x in the high 32 bits and float y in the low 32, while bounds
     * packs an int width and height. Slop widens the area only when type is 1. Example: type 1,
     * slop x 8, width 100: x 105 is inside, 109 and -9 are outside.
     */
    public static final boolean isOutsideBounds(EventScope eventScope, long bounds, long slop) {
        int available = (eventScope.type == 1) ? 1 : 0;
        long currentPosition = eventScope.position;
        float currentX = Float.intBitsToFloat((int) (currentPosition >> 32));
        float currentY = Float.intBitsToFloat((int) (currentPosition & 0xffffffffL));
        float slopX = Float.intBitsToFloat((int) (slop >> 32));
        float factor = available;
        float deltaX = slopX * factor;
        float deltaY = Float.intBitsToFloat((int) (slop & 0xffffffffL)) * factor;
        return currentX > (int) (bounds >> 32) + deltaX | currentX < -deltaX | currentY < -deltaY
                | currentY > (int) (bounds & 0xffffffffL) + deltaY;
    }

    /**
     * Returns position minus previousPosition, or 0L for a consumed event in left-to-right layout;
     * right-to-left layout always gets the delta.
     */
    public static final long getCursorOffset(EventScope eventScope, boolean layoutDirectionRightToLeft) {
        long adjPos = Offsets.subtract(eventScope.position, eventScope.previousPosition);
        if (layoutDirectionRightToLeft || !eventScope.isConsumed()) {
            return adjPos;
        }
        return 0L;
    }

    /**
     * Flag bit 4 asks for lowercased leading capitals, and bit 8 drops infix. Special names, names
     * without the prefix, names equal to it, and names whose next character is a to z give null.
     */
    public static EntryName stripNamePrefix(EntryName entryName, String prefix, String infix, int flags) {
        boolean minusculizeFirst = (flags & 4) != 0;
        if ((flags & 8) != 0) {
            infix = null;
        }
        if (entryName.isSpecial) {
            return null;
        }
        String name = entryName.asString();
        if (!StringStarts.startsWith(name, prefix, false) || name.length() == prefix.length()) {
            return null;
        }
        char next = name.charAt(prefix.length());
        if ('a' <= next && next < '{') {
            return null;
        }
        // With an infix the prefix is swapped for it: prefix get, infix set and name getName give
        // setName.
        if (infix != null) {
            return EntryName.identifier(infix.concat(StringTrims.removePrefix(name, prefix)));
        }
        // Without infix and without bit 4, the original name is returned with its prefix still in
        // place.
        if (!minusculizeFirst) {
            return entryName;
        }
        String simpleNewName = StringTrims.removePrefix(name, prefix);
        if (simpleNewName.length() != 0 && CaseUtils.isUpperCaseAt(0, simpleNewName)) {
            if (simpleNewName.length() != 1 && CaseUtils.isUpperCaseAt(1, simpleNewName)) {
                // Lowercase the leading run of capitals except the last one
                Iterator iterator = new IntSteps(0, simpleNewName.length() - 1, 1).iterator();
                Object found;
                do {
                    if (!((IntStepsIterator) iterator).hasNextValue) {
                        found = null;
                        break;
                    }
                    found = ((BoxingIntIterator) iterator).next();
                } while (CaseUtils.isUpperCaseAt(((Number) found).intValue(), simpleNewName));
                Integer firstLower = (Integer) found;
                if (firstLower != null) {
                    // Keeps the last capital of a run as the start of the next word: URLValue
                    // finds a at index 4, splits at 3 and gives urlValue.
                    int splitAt = firstLower.intValue() - 1;
                    simpleNewName = CaseUtils.toLowerCase(simpleNewName.substring(0, splitAt)).concat(simpleNewName.substring(splitAt));
                } else {
                    // If no lowercase letter is found, the whole remainder is lowered, so URL
                    // becomes url.
                    simpleNewName = CaseUtils.toLowerCase(simpleNewName);
                }
            } else if (simpleNewName.length() != 0) {
                char first = simpleNewName.charAt(0);
                if ('A' <= first && first < '[') {
                    simpleNewName = Character.toLowerCase(first) + simpleNewName.substring(1);
                }
            }
        }
        String newName = simpleNewName;
        // The rewritten name must still be a valid identifier, otherwise null.
        return EntryName.isValidIdentifier(newName) ? EntryName.identifier(newName) : null;
    }

    @Override
    public Object get() {
        boolean enabled = ((FlagSource) LazyQueueProvider.INSTANCE.provider.value).isEnabled();
        return new Boolean(enabled);
    }
}
