/*
 * Serializable text style tokens, each encoded as a snake_case serial name, so JSON carries values
 * such as body_m_strong.
 */
package dk.talromex.backend.model.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextStyle {
    @SerialName("body_l") BodyL,
    @SerialName("body_l_strong") BodyLStrong,
    @SerialName("body_m") BodyM,
    @SerialName("body_m_strong") BodyMStrong,
    @SerialName("body_s") BodyS,
    @SerialName("body_s_strong") BodySStrong,
    @SerialName("body_xs") BodyXs,
    @SerialName("body_xs_strong") BodyXsStrong,
    /**
     * Title sizes l, m and s each have a plain style; only l and m add a brand variant, and xl
     * appears only as a brand variant.
     */
    @SerialName("title_l") TitleL,
    @SerialName("title_l_brand") TitleLBrand,
    @SerialName("title_m") TitleM,
    @SerialName("title_m_brand") TitleMBrand,
    @SerialName("title_s") TitleS,
    @SerialName("title_xl_brand") TitleXlBrand
}
