package dk.talromex.backend.model.domain

/**
 * The editable form of [ApiScreenServerKeyValues], as handed to the edit action of withEdit.
 */
public interface MutableApiScreenServerKeyValues :
    ApiScreenServerKeyValues,
    MutableMap<String, ApiScreenServerValue?> {

    // Setting it stores the boolean under SUBMIT_KEY, so the posted values ask the backend to submit.
    override var submit: Boolean
        get() = get(key = ApiScreenServerKeyValues.SUBMIT_KEY)?.ifBooleanOrNull ?: false
        set(value) {
            put(ApiScreenServerKeyValues.SUBMIT_KEY, ApiScreenServerValue.BooleanApiScreenServerValue(value))
        }
}

/**
 * The map that holds the entries of the key values, in insertion order.
 */
public typealias MutableApiScreenServerKeyValuesBackingMapType = LinkedHashMap<String, ApiScreenServerValue?>
