/*
 * Paint contract covering alpha, a color packed in a long, shader, blend mode and filter quality.
 */
package unnamed;

import android.graphics.Shader;

public interface PaintBrush {
    float getAlpha();

    long getColor();

    void setShader(Shader shader);

    Shader getShader();

    void setBlendMode(int blendMode);

    void setColor(long color);

    void setFilterQuality(int filterQuality);

    void setAlpha(float alpha);
}
