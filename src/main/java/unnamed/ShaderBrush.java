/*
 * Brush that wraps one fixed Shader.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends BaseShaderBrush {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader createShader_uvyYCjk(long size) {
        // Ignores size and returns the same shader instance on every call.
        return this.shader;
    }
}
