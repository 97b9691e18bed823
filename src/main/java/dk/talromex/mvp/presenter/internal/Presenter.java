/*
 * Runtime-visible marker for fields, so reflection can find presenter fields while the app runs.
 */
package dk.talromex.mvp.presenter.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Presenter {
}
