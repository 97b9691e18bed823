/*
 * Marks fields with an annotation that reflection can read at runtime.
 */
package dk.talromex.presenter.internal

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Presenter
