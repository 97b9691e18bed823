/*
 * Map-key annotation whose Class value becomes the key of each SubcomponentBuilder map entry; its
 * target limits it to methods such as the @Binds declarations.
 */
package dk.talromex.mvp.dependencyinjection.components.subcomponents;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The key used for the SubcomponentBuilder map.
 */

@MapKey
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface SubcomponentKey {
    Class<?> value();
}
