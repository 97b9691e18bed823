/*
 * Pieces of the consent-management SDK's data model that the tree's CmpMetadata and GPPData name
 * and no file holds (the registry doesn't serve the SDK): only what those two use. A metadata
 * entry's value is the JSON primitive that saveConsentData reads ("int" or "string"); a GPP TCF
 * section keeps no fields, as nothing reads one.
 */
package net.norrorel.cm_sdk_android_v3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

typealias MetadataValue = JsonPrimitive

object MetadataValueSerializer : KSerializer<MetadataValue> by JsonPrimitive.serializer()

@Serializable
class TCFSection
