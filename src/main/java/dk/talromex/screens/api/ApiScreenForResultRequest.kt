package dk.talromex.screens.api

/**
 * The screens an API screen starts for a result. Each picker carries its own request code, so its
 * result can be told apart from the others when it comes back.
 */
enum class ApiScreenForResultRequest(val requestCode: Int) {
    SelectDate(requestCode = 7101),
    SelectDatePeriod(requestCode = 7102),
    SelectDateTime(requestCode = 7103),
    SelectRentalPeriod(requestCode = 7104),
}
