/*
 * Models a payout account as read from or written to JSON, with each snake_case key bound to a
 * Kotlin property by JsonProperty. Balance and bank details sit alongside an optional tax notice,
 * made of the nested Taxes and Button classes.
 */
package dk.talromex.backend.model.domain.account

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money
import okhttp3.HttpUrl

/**
 * Each bank field pairs a value with a format string. The holder name, account number and all
 * reg-number fields may be null, but the holder-name and account-number formats may not.
 */
data class Account(
        @JsonProperty("allow_payout")
        val allowPayout: Boolean,

        @JsonProperty("balance")
        val balance: Money,

        @JsonProperty("bank_account_holder_name")
        val bankAccountHolderName: String?,

        @JsonProperty("bank_account_holder_name_format")
        val bankAccountHolderNameFormat: String,

        @JsonProperty("bank_account_number")
        val bankAccountNumber: String?,

        @JsonProperty("bank_account_number_format")
        val bankAccountNumberFormat: String,

        @JsonProperty("bank_reg_number")
        val bankRegNumber: String?,

        @JsonProperty("bank_reg_number_format")
        val bankRegNumberFormat: String?,

        @JsonProperty("bank_reg_number_title")
        val bankRegNumberTitle: String?,

        @JsonProperty("taxes")
        val taxes: Taxes?
) {
    data class Taxes(
            @JsonProperty("title")
            val title: String,

            @JsonProperty("body")
            val body: String,

            @JsonProperty("button")
            val button: Button
    ) {
        data class Button(
                @JsonProperty("title")
                val title: String,

                @JsonProperty("url")
                val url: HttpUrl
        )
    }
}
