/*
 * Derives a text field's layout from two snapshot-state inputs and memoizes it in a snapshot state
 * record. getValue and invoke read the non-measure inputs (field state, style, line and wrap
 * flags, phone keyboard flag) and the measure inputs (density, direction, font resolver,
 * constraints), and return null if either is missing. computeLayout compares the current record's
 * stored inputs with the new ones. It then returns the cached result, a restyled copy of it, or a
 * fresh measurement that it writes back into a writable record under the snapshot lock. The class
 * is its own state object: the record chain starts at cacheRecord, and mergeRecords always keeps
 * the applied record.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;

import java.util.List;

public final class LayoutCalculator implements StateObjectBase, RecordList {
    /**
     * Created on the first measurement from the measure inputs of that moment and reused
     * afterwards; each measure call still passes the current density, direction and font resolver.
     */
    public TextLayoutEngine layoutBuilder;
    public final PolicyState nonMeasureInputs = new PolicyState<>(null, NonMeasureInputs.nonMeasureInputsEquality);
    public final PolicyState measureInputs = new PolicyState<>(null, MeasureInputs.measureInputsEquality);
    public CacheRecord cacheRecord = new CacheRecord();

    public static final class MeasureInputs {
        /**
         * Two inputs are equal when density value, font scale, direction, font resolver and
         * constraints match; the DensityInfo object itself is not compared. Two nulls are equal,
         * and a null against a non-null is not.
         */
        public static final EqualityPolicy measureInputsEquality = new EqualityPolicy() {
            @Override
            public final boolean equivalent(Object o, Object o1) {
                MeasureInputs measureInputs = (MeasureInputs) o;
                MeasureInputs measureInputs2 = (MeasureInputs) o1;
                if (measureInputs != null && measureInputs2 != null) {
                    return measureInputs.densityValue == measureInputs2.densityValue && measureInputs.fontScale == measureInputs2.fontScale && measureInputs.layoutDirection == measureInputs2.layoutDirection && ObjectUtilsKt.objectEquals(measureInputs.fontFamilyResolver, measureInputs2.fontFamilyResolver) && ConstraintChecks.equal(measureInputs.constraints, measureInputs2.constraints);
                }
                return (measureInputs == null) == (measureInputs2 == null);
            }
        };
        public final DensityInfo density;
        public final LayoutDir layoutDirection;
        public final e85.a fontFamilyResolver;
        public final long constraints;
        public final float densityValue;
        public final float fontScale;

        public MeasureInputs(DensityInfo densityInfo, LayoutDir layoutDir, e85.a resolver, long j) {
            this.density = densityInfo;
            this.layoutDirection = layoutDir;
            this.fontFamilyResolver = resolver;
            this.constraints = j;
            // Density and font scale are copied here at construction, and the equality policy
            // compares these copies.
            this.densityValue = densityInfo.getDensity();
            this.fontScale = densityInfo.getFontScale();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("MeasureInputs(density=");
            builder.append(this.density);
            builder.append(", densityValue=");
            builder.append(this.densityValue);
            builder.append(", fontScale=");
            builder.append(this.fontScale);
            builder.append(", layoutDirection=");
            builder.append(this.layoutDirection);
            builder.append(", fontFamilyResolver=");
            builder.append(this.fontFamilyResolver);
            builder.append(", constraints=");
            // Constraints are printed through ConstraintChecks.describe rather than as the raw
            // long.
            builder.append((Object) ConstraintChecks.describe(this.constraints));
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class NonMeasureInputs {
        /**
         * The field state is compared by identity, the style by objectEquals and the three flags
         * by value, with the same null rules as the measure policy.
         */
        public static final EqualityPolicy nonMeasureInputsEquality = new EqualityPolicy() {
            @Override
            public final boolean equivalent(Object o, Object o1) {
                NonMeasureInputs nonMeasureInputs = (NonMeasureInputs) o;
                NonMeasureInputs nonMeasureInputs2 = (NonMeasureInputs) o1;
                if (nonMeasureInputs != null && nonMeasureInputs2 != null) {
                    return nonMeasureInputs.textFieldState == nonMeasureInputs2.textFieldState && ObjectUtilsKt.objectEquals(nonMeasureInputs.textStyle, nonMeasureInputs2.textStyle) && nonMeasureInputs.singleLine == nonMeasureInputs2.singleLine && nonMeasureInputs.softWrap == nonMeasureInputs2.softWrap && nonMeasureInputs.isKeyboardTypePhone == nonMeasureInputs2.isKeyboardTypePhone;
                }
                return (nonMeasureInputs == null) == (nonMeasureInputs2 == null);
            }
        };
        public final TextFieldStateHolder textFieldState;
        public final TextStyle2 textStyle;
        public final boolean singleLine;
        public final boolean softWrap;
        public final boolean isKeyboardTypePhone;

        public NonMeasureInputs(TextFieldStateHolder stateHolder, TextStyle2 textStyle2, boolean singleLine, boolean softWrap, boolean isKeyboardTypePhone) {
            this.textFieldState = stateHolder;
            this.textStyle = textStyle2;
            this.singleLine = singleLine;
            this.softWrap = softWrap;
            this.isKeyboardTypePhone = isKeyboardTypePhone;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("NonMeasureInputs(textFieldState=");
            builder.append(this.textFieldState);
            builder.append(", textStyle=");
            builder.append(this.textStyle);
            builder.append(", singleLine=");
            builder.append(this.singleLine);
            builder.append(", softWrap=");
            builder.append(this.softWrap);
            builder.append(", isKeyboardTypePhone=");
            return StringBuilders.appendClosing(builder, this.isKeyboardTypePhone, ')');
        }
    }

    public final LayoutResult computeLayout(NonMeasureInputs nonMeasureInputs, MeasureInputs measureInputs) {
        VisualTextSnapshot textInput = nonMeasureInputs.textFieldState.getVisualText();
        List annotations = textInput.annotations;
        List<AnnotatedText.Range<AnnotatedText.Annotation>> extraAnnotations = textInput.extraAnnotations;
        // Merges the two annotation lists: null when both are null or empty, the non-empty one
        // when only one has entries, and a new combined list with the base ranges first when both
        // do. Example: 2 base ranges and 1 extra range give a list of 3.
        if (annotations != null && !annotations.isEmpty() || extraAnnotations != null && !extraAnnotations.isEmpty()) {
            if (annotations != null && !annotations.isEmpty()) {
                if (extraAnnotations != null && !extraAnnotations.isEmpty()) {
                    ListBuilder builder = CollectionFactory.newListBuilder();
                    builder.addAll(annotations);
                    builder.addAll(extraAnnotations);
                    annotations = CollectionFactory.build(builder);
                }
            } else {
                annotations = extraAnnotations;
            }
        } else {
            annotations = null;
        }
        // Reads the record visible in the current snapshot; every check below must pass before any
        // part of its layout is reused.
        CacheRecord record = SnapshotAccess.current(this.cacheRecord);
        LayoutResult layoutResult = record.layoutResult;
        if (layoutResult != null) {
            CharSequence visualText = record.visualText;
            // Reuse requires equal text content, annotations, composition, flags, direction,
            // density, font scale, constraints and font resolver, and that the cached paragraphs
            // report no stale fonts; the text style is checked separately next.
            if (visualText != null && TextCompare.contentEquals(visualText, textInput) && ObjectUtilsKt.objectEquals(record.annotations, annotations) && ObjectUtilsKt.objectEquals(record.composition, textInput.composition) && record.singleLine == nonMeasureInputs.singleLine && record.softWrap == nonMeasureInputs.softWrap && record.layoutDirection == measureInputs.layoutDirection && record.densityValue == measureInputs.density.getDensity() && record.fontScale == measureInputs.density.getFontScale() && ConstraintChecks.equal(record.constraints, measureInputs.constraints) && ObjectUtilsKt.objectEquals(record.fontFamilyResolver, measureInputs.fontFamilyResolver) && !layoutResult.paragraphs.intrinsics.hasStaleFonts()) {
                TextStyle2 textStyle = record.textStyle;
                // The style check has two parts: layoutEquals decides whether the measured
                // geometry can stay, and identity or drawEquals on the span style decides whether
                // the drawing can stay.
                boolean sameLayout = textStyle != null && textStyle.layoutEquals(nonMeasureInputs.textStyle);
                TextStyle2 textStyle2 = record.textStyle;
                boolean sameDrawing = textStyle2 != null && (textStyle2 == nonMeasureInputs.textStyle || textStyle2.spanStyle.drawEquals(nonMeasureInputs.textStyle.spanStyle));
                if (sameLayout && sameDrawing) {
                    return layoutResult;
                }
                if (sameLayout) {
                    // Only drawing attributes changed: reuse the layout with the new style.
                    LayoutInput input = layoutResult.input;
                    // Paragraphs and size are shared with the cached result and only the style in
                    // the input is swapped. This result is not written back, so the record keeps
                    // the older style and later calls take this path again until a fresh layout is
                    // stored.
                    return new LayoutResult(new LayoutInput(input.text, nonMeasureInputs.textStyle, input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontFamilyResolver, input.constraints), layoutResult.paragraphs, layoutResult.size);
                }
            }
        }
        // Reached when nothing is cached, an input differs, or the style changed in a way that
        // affects layout.
        TextLayoutEngine engine = this.layoutBuilder;
        if (engine == null) {
            engine = new TextLayoutEngine(measureInputs.fontFamilyResolver, measureInputs.density, measureInputs.layoutDirection, 1);
            this.layoutBuilder = engine;
        }
        TextStyle2 style = nonMeasureInputs.textStyle;
        if (nonMeasureInputs.isKeyboardTypePhone) {
            LocaleListRef localeList = style.spanStyle.localeList;
            LocaleRef locale;
            // Uses the first locale in the style's list; an absent list or a null first entry
            // falls back to the first locale of LocaleSource's current list.
            if (localeList == null || (locale = localeList.locales.get(0)) == null) {
                locale = LocaleSource.INSTANCE.current().locales.get(0);
            }
            // Takes the directionality of the locale's zero digit string; right-to-left
            // directionality (1 or 2) gives a direction value of 2, and any other gives 1.
            byte directionality = Character.getDirectionality(Character.codePointAt(DecimalFormatSymbols.getInstance(locale.locale).getDigitStrings()[0], 0));
            int textDirection = directionality != 1 && directionality != 2 ? 1 : 2;
            // Only this merged style is measured; the record below stores the unmerged style from
            // the inputs, which is what the cache check compares against.
            style = style.merge(new TextStyle2(0L, 0L, null, null, 0L, 0, textDirection, 0L, null, null, 16711679));
        }
        // Single-line fields are limited to one line and others to Integer.MAX_VALUE; a null
        // annotation list is passed as EmptyList2.
        LayoutResult result = TextLayoutEngine.measure(engine, new AnnotatedText(textInput.text.toString(), annotations == null ? EmptyList2.INSTANCE : annotations), style, nonMeasureInputs.softWrap, !nonMeasureInputs.singleLine ? Integer.MAX_VALUE : 1, measureInputs.constraints, measureInputs.layoutDirection, measureInputs.density, measureInputs.fontFamilyResolver, 1060);
        // The write is skipped when the new result equals the cached one, and also when the
        // current snapshot is read-only, in which case the layout is returned but measured again
        // on the next call.
        if (!result.equals(layoutResult)) {
            SnapshotHandle snapshot = SnapshotAccess.currentSnapshot();
            if (!snapshot.isReadOnly()) {
                CacheRecord current = this.cacheRecord;
                synchronized (SnapshotAccess.lock) {
                    // Fills a record writable in this snapshot under SnapshotAccess.lock with the
                    // inputs in the same form the cache check compares; the snapshot is notified
                    // only after the lock is released.
                    CacheRecord writable = SnapshotAccess.writable(current, this, snapshot);
                    writable.visualText = textInput;
                    writable.annotations = annotations;
                    writable.composition = textInput.composition;
                    writable.singleLine = nonMeasureInputs.singleLine;
                    writable.softWrap = nonMeasureInputs.softWrap;
                    writable.textStyle = nonMeasureInputs.textStyle;
                    writable.layoutDirection = measureInputs.layoutDirection;
                    writable.densityValue = measureInputs.densityValue;
                    writable.fontScale = measureInputs.fontScale;
                    writable.constraints = measureInputs.constraints;
                    writable.fontFamilyResolver = measureInputs.fontFamilyResolver;
                    writable.layoutResult = result;
                    upd unit = upd.a;
                }
                SnapshotAccess.notifyWrite(snapshot, this);
            }
        }
        return result;
    }

    @Override
    public final StateRecordBase getFirstRecord() {
        return this.cacheRecord;
    }

    /**
     * Conflicts are settled by keeping the applied record, because the record only caches what
     * computeLayout can rebuild from the inputs.
     */
    @Override
    public final StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        return applied;
    }

    @Override
    public final Object getValue() {
        // Same result as invoke: a missing input means there is no layout.
        NonMeasureInputs nonMeasureInputs = (NonMeasureInputs) this.nonMeasureInputs.getValue();
        if (nonMeasureInputs == null) {
            return null;
        }
        MeasureInputs measureInputs = (MeasureInputs) this.measureInputs.getValue();
        if (measureInputs == null) {
            return null;
        }
        return computeLayout(nonMeasureInputs, measureInputs);
    }

    public final LayoutResult invoke() {
        NonMeasureInputs nonMeasureInputs = (NonMeasureInputs) this.nonMeasureInputs.getValue();
        if (nonMeasureInputs == null) {
            return null;
        }
        MeasureInputs measureInputs = (MeasureInputs) this.measureInputs.getValue();
        if (measureInputs == null) {
            return null;
        }
        return computeLayout(nonMeasureInputs, measureInputs);
    }

    @Override
    public final void prependRecord(StateRecordBase record) {
        // getClass acts as a null check before the record becomes the head of the chain.
        record.getClass();
        this.cacheRecord = (CacheRecord) record;
    }

    public static final class CacheRecord extends StateRecordBase {
        public CharSequence visualText;
        public List<AnnotatedText.Range<AnnotatedText.Annotation>> annotations;
        public CompositionRange composition;
        public TextStyle2 textStyle;
        public boolean singleLine;
        public boolean softWrap;
        public LayoutDir layoutDirection;
        public e85.a fontFamilyResolver;
        public LayoutResult layoutResult;
        /**
         * NaN never equals any float, so a fresh record fails the density check and its first use
         * always measures.
         */
        public float densityValue = Float.NaN;
        public float fontScale = Float.NaN;
        public long constraints = ConstraintFactory.create(0, 0, 0, 0, 15);

        @Override
        public final void assign(StateRecordBase value) {
            value.getClass();
            CacheRecord cacheRecord = (CacheRecord) value;
            this.visualText = cacheRecord.visualText;
            this.annotations = cacheRecord.annotations;
            this.composition = cacheRecord.composition;
            this.textStyle = cacheRecord.textStyle;
            this.singleLine = cacheRecord.singleLine;
            this.softWrap = cacheRecord.softWrap;
            this.densityValue = cacheRecord.densityValue;
            this.fontScale = cacheRecord.fontScale;
            this.layoutDirection = cacheRecord.layoutDirection;
            this.fontFamilyResolver = cacheRecord.fontFamilyResolver;
            this.constraints = cacheRecord.constraints;
            this.layoutResult = cacheRecord.layoutResult;
        }

        @Override
        public final StateRecordBase create() {
            return new CacheRecord();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("CacheRecord(visualText=");
            builder.append((Object) this.visualText);
            builder.append(", annotations=");
            builder.append(this.annotations);
            builder.append(", composition=");
            builder.append(this.composition);
            builder.append(", textStyle=");
            builder.append(this.textStyle);
            builder.append(", singleLine=");
            builder.append(this.singleLine);
            builder.append(", softWrap=");
            builder.append(this.softWrap);
            builder.append(", densityValue=");
            builder.append(this.densityValue);
            builder.append(", fontScale=");
            builder.append(this.fontScale);
            builder.append(", layoutDirection=");
            builder.append(this.layoutDirection);
            builder.append(", fontFamilyResolver=");
            builder.append(this.fontFamilyResolver);
            builder.append(", constraints=");
            builder.append((Object) ConstraintChecks.describe(this.constraints));
            builder.append(", layoutResult=");
            builder.append(this.layoutResult);
            builder.append(')');
            return builder.toString();
        }
    }
}
