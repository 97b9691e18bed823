/*
 * Carries the full generic type ScreenState<SelectLocationScreenContents> so Jackson can
 * deserialize that state despite type erasure.
 */
package dk.talromex.screens_mvp.selectlocation

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class SelectLocationActivityStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<SelectLocationScreenContents>>()
