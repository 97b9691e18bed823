/*
 * Serializable sealed base type that declares no properties of its own.
 */
package dk.talromex.backend.model.domain.payment

import kotlinx.serialization.Serializable

@Serializable
public sealed class RegisterNewCard
