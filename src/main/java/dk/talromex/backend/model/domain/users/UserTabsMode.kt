/*
 * Lists two tab modes; each mode's string matches its serialized JSON name.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

enum class UserTabsMode(val queryString:String){
   @JsonProperty("rental")RENTAL("rental"),
   @JsonProperty("ridesharing")RIDESHARING("ridesharing")
}
