/*
 * Defines a javax.inject scope annotation, kept at runtime, named for activities.
 */
package dk.talromex.mvp.dependencyinjection.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
