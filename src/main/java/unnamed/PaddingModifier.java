/*
 * Gathers unrelated static helpers. They build padding modifiers and padding values from start,
 * top, end and bottom amounts, remember and launch a looping animation in a composable, find the
 * first installed security provider from a fixed list, and turn a Status into a result or an
 * exception on a callback. Each Optional overload takes a bit mask whose set bits reset the
 * matching arguments to defaults before it delegates. The single INSTANCE also serves as a
 * Serializable2 whose resolve returns the current DataEngine value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;

import java.security.Provider;
import java.security.Security;
import java.util.List;

public final class PaddingModifier implements Serializable2 {

    public static final PaddingModifier INSTANCE = new PaddingModifier();
    /**
     * Searched in this order by findSecurityProvider, so the first name that is installed wins.
     */
    public static final String[] PROVIDER_NAMES = {
            "GmsCore_OpenSSL",
            "AndroidOpenSSL",
            "Conscrypt"
    };

    /**
     * Horizontal fills start and end, vertical fills top and bottom.
     */
    public static final Modifier paddingSymmetric(final Modifier modifier,
        final float horizontal, final float vertical) {
        return modifier.then(new PaddingValuesModifier(horizontal, vertical, horizontal,
            vertical, new PaddingSymmetricInspector(horizontal, vertical)));
    }

    /**
     * Bit 1 zeroes the horizontal amount and bit 2 the vertical one; with mask 3 and arguments 8
     * and 4 the result is all-zero padding.
     */
    public static PaddingValues paddingSymmetricOptional(float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        return new PaddingValues(f, f2, f, f2);
    }

    public static final Modifier paddingFrom(final Modifier modifier,
        final FormState alignmentLine) {
        return modifier.then(new AlignmentLinePadding(alignmentLine,
            new AlignmentLineLambda(1, alignmentLine)));
    }

    @Override // unnamed.Serializable2
    public final Object resolve() {
        List emptyList = EmptyList.INSTANCE;
        return DataEngine.Companion.get().getValue();
    }

    public static final Modifier padding(final Modifier modifier, final float all) {
        return modifier.then(new PaddingValuesModifier(all, all, all, all,
            new PaddingInspector(1)));
    }

    public static Modifier paddingSymmetricOptional(Modifier modifier, float f,
        float f2, int i) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        return paddingSymmetric(modifier, f, f2);
    }

    /**
     * Bits 1, 2, 4 and 8 zero start, top, end and bottom in turn; mask 5 on 1, 2, 3, 4 gives
     * padding 0, 2, 0, 4.
     */
    public static PaddingValues paddingValuesOptional(float f, float f2, float f3,
        float f4, int i) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        if ((i & 4) != 0) {
            f3 = 0.0f;
        }
        if ((i & 8) != 0) {
            f4 = 0.0f;
        }
        return new PaddingValues(f, f2, f3, f4);
    }

    public static final Modifier paddingValues(final Modifier modifier, final float start,
            final float top, final float end, final float bottom) {
        return modifier.then(new PaddingValuesModifier(start, top, end, bottom,
            new PaddingValuesInspector(start, top, end, bottom)));
    }

    public static Modifier paddingValuesOptional(Modifier modifier, float f, float f2,
        float f3, float f4, int i) {
        return paddingValues(modifier, (i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2,
            (i & 4) != 0 ? 0.0f : f3, (i & 8) != 0 ? 0.0f : f4);
    }

    /**
     * Bit 2 of i3 defaults the playing flag to true and bit 64 defaults the loop count to 1. A
     * loop count of zero or less logs a warning and returns null; otherwise an effect is launched
     * and the remembered sink is returned.
     */
    public static final ParameterSink rememberLoopingAnimation(
            final AnimationComposition animationComposition,
            boolean zIsPlaying,
            int loopCount,
            final Composer composer,
            int i3) {
        composer.startMovableGroup(683659508);

        if ((i3 & 2) != 0) {
            zIsPlaying = true;
        }

        if ((i3 & 64) != 0) {
            loopCount = 1;
        }

        if (loopCount > 0) {

            if (Float.isInfinite(1.0f) || Float.isNaN(1.0f)) {
                StringBuilder sb = new StringBuilder("Speed must be a finite number. It is ");
                sb.append(1.0f);
                sb.append(".");
                throw new IllegalArgumentException(sb.toString());
            }
            
            composer.startMovableGroup(2024497114);
            composer.startMovableGroup(-610207850);
            // The sink and the playing state are created only on the first composition of this
            // group and read back from the composer afterwards, so recompositions reuse the same
            // objects.
            Object rememberedValue = composer.getRememberedValue();
            Composer.ComposerEmptyMarker.ComposerEmpty composerEmpty = Composer.ComposerEmptyMarker.INSTANCE;
            if (rememberedValue == composerEmpty) {
                rememberedValue = new IntervalOwner();
                composer.updateValue(rememberedValue);
            }
            final ParameterSink dynamicPropertiesResult = (ParameterSink) rememberedValue;
            composer.startDefaults();
            composer.startDefaults();
            composer.startMovableGroup(-180606964);
            Object value = composer.getRememberedValue();
            if (value == composerEmpty) {
                value = MutableState.mutableStateOf(zIsPlaying);
                composer.updateValue(value);
            }
            final CallbackBundle callbackBundle = (CallbackBundle) value;
            composer.startDefaults();
            composer.startMovableGroup(-180606834);
            final int i9 = loopCount;
            Matrix matrix = SharedMatrices.MATRIX;
            // The speed factor is the inverse of the system animator duration scale, read with 1
            // as its default; a scale of 2 gives 0.5.
            float f = 1.0f / Settings.Global.getFloat(((Context) composer.consumeProvider(LocalContext.CONTEXT)).getContentResolver(),
                    "animator_duration_scale", 1.0f);
            composer.startDefaults();


            // The composition, playing flag, speed factor and loop count are handed to the effect
            // launcher as keys alongside the effect.
            Object[] keys = new Object[5];
            keys[0] = animationComposition;
            keys[1] = Boolean.valueOf(zIsPlaying);
            keys[2] = null;
            keys[3] = Float.valueOf(f);
            keys[4] = Integer.valueOf(i9);

            AnimationEffect effectFollowUp = new AnimationEffect(zIsPlaying, true, dynamicPropertiesResult, animationComposition, i9, false, f, null, callbackBundle, null);

            EffectHandler.launch(keys, effectFollowUp, composer);
            composer.startDefaults();
            return dynamicPropertiesResult;
        }

        final int i10 = loopCount;
        Logger.warn(StringFormatter.format("Iterations must be a positive number (", i10, ")."));
        composer.startDefaults();

        return null;
    }

    /**
     * Returns null when none of the listed providers is installed.
     */
    public static Provider findSecurityProvider() {
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(PROVIDER_NAMES[i]);
            if (provider != null) {
                return provider;
            }
        }
        return null;
    }

    /**
     * A successful status passes the result to the callback; any other status is converted to an
     * exception and set instead.
     */
    public static  void completeWithResult(Status status,  Object result,  ResultCallback resultCallback) {
        if (status.isSuccess()) {
            resultCallback.setResult(result);
        } else {
            resultCallback.setException(ApiExceptions.fromStatus(status));
        }
    }
    
}
