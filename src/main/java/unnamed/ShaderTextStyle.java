/*
 * A text span that sets a fixed text size and a shader on the paint each time the text is drawn.
 * The shader is derived state computed by ShaderSpanLambda from this span, and a mutable color
 * state is kept beside it.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public final ComposeTypeface typeface;
    public final float textSize;
    public final ColorState color;
    public final ShaderState shader;

    public ShaderTextStyle(ComposeTypeface composeTypeface, float f) {
        this.typeface = composeTypeface;
        this.textSize = f;
        this.color = SpannableUtils.mutableStateOf(new ColorValue(9205357640488583168L));
        this.shader = SpannableUtils.derivedStateOf(new ShaderSpanLambda(2, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        TextPaintUtils.setTextSize(textPaint, this.textSize);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
