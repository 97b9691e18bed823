/*
 * Jackson-bound withdrawal payload carrying an amount and bank details, where only the
 * registration number may be null.
 */
package dk.talromex.backend.model.domain.account

import com.fasterxml.jackson.annotation.JsonProperty

data class WithdrawBalanceData(
  @JsonProperty("amount") val amount: Float,
  @JsonProperty("account_holder_name") val accountHolderName: String,
  @JsonProperty("bank_account_no") val bankAccountNumber: String,
  @JsonProperty("bank_reg_no") val bankRegNumber: String?)
