/*
 * Value wrapper around one scene. Its equality, hash and string form are based only on that scene.
 */
package unnamed;

public final class SceneInfo<T> extends SceneMetadata {
    public final Scene<T> scene;

    public SceneInfo(Scene<T> scene) {
        this.scene = scene;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so an object of another SceneMetadata type is never
        // equal.
        if (obj == null || SceneInfo.class != obj.getClass()) {
            return false;
        }
        return Equality.areEqual(this.scene, ((SceneInfo) obj).scene);
    }

    @Override
    public final int hashCode() {
        return this.scene.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The text takes the form SceneInfo(scene=...), with the scene's own string inside.
        stringBuilder.append("SceneInfo(scene=");
        stringBuilder.append(this.scene);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
