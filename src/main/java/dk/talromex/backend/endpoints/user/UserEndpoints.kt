/*
 * Maps user and account backend routes to suspend extensions on BackendClient. Each function picks
 * an HTTP verb (get, post or patch), a URL builder (url, urlV2 or urlDirect), optional query
 * parameters and an optional body, then returns the client's Effect of a typed error or a decoded
 * result. Nothing here holds state, and the functions can be called in any order. Where a list of
 * status codes goes with the call, the error side carries a specific failure model; elsewhere it
 * is Unit.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AccountTransfersResponse
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.DirectError
import dk.talromex.backend.model.api.PhoneVerificationResponse
import dk.talromex.backend.model.api.SignupError
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure
import dk.talromex.backend.model.api.UserRatings
import dk.talromex.backend.model.domain.Authentication
import dk.talromex.backend.model.domain.Support
import dk.talromex.backend.model.domain.account.Account
import dk.talromex.backend.model.domain.account.AccountBalance
import dk.talromex.backend.model.domain.account.AccountDetails
import dk.talromex.backend.model.domain.account.AccountEdit
import dk.talromex.backend.model.domain.account.KeylessCarSummary
import dk.talromex.backend.model.domain.account.WithdrawBalanceData
import dk.talromex.backend.model.domain.payment.PointsBalance
import dk.talromex.backend.model.domain.users.CreateUserData
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.backend.model.domain.users.UserRentalsAllRequest
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.backend.model.domain.users.UserApprovalConfiguration
import dk.talromex.backend.model.domain.users.UserCheck
import dk.talromex.backend.model.domain.users.UserNewsletterFlow
import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import dk.talromex.backend.model.domain.users.UserSettings
import dk.talromex.backend.model.domain.users.UserSignup
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.backend.model.domain.users.UpdatedSettings
import dk.talromex.backend.model.domain.users.UserUpdateError
import dk.talromex.backend.model.domain.users.UserUpdateResponse
import dk.talromex.backend.model.domain.users.UserVerifyPhone
import dk.talromex.backend.model.domain.users.UserWelcomeFlow
import dk.talromex.backend.utils.extensions.HttpRequestExtensions
import io.ktor.client.request.setBody
import okio.FileSystem
import dk.talromex.core.io.Path

/**
 * The object has no fields; its extensions are reached by importing them or by scoping a block
 * with with(UserEndpoints).
 */
object UserEndpoints {

    /**
     * Creates an account through the urlV2 builder and yields an authenticated login result rather
     * than Unit; 400 is the only status listed, matching the SignupError error type.
     */
    suspend fun BackendClient.createUser(
        createUserData: CreateUserData,
    ): Effect<BackendClientError<SignupError>, LoginResult.Authenticated> =
        post(
            urlV2("users"),
            listOf(400),
        ) {
            setBody(createUserData)
        }

    /**
     * Like the other account getters that follow, this takes no arguments, uses the url builder
     * and reports failure with a Unit error.
     */
    suspend fun BackendClient.getAccountBalance(): Effect<BackendClientError<Unit>, AccountBalance> =
        get(
            url("account/balance"),
        )

    suspend fun BackendClient.getAccountDetails(): Effect<BackendClientError<Unit>, AccountDetails> =
        get(
            url("account/details"),
        )

    suspend fun BackendClient.getAccountEdit(): Effect<BackendClientError<Unit>, AccountEdit> =
        get(
            url("account/edit"),
        )

    suspend fun BackendClient.getAccountCarsKeyless(): Effect<BackendClientError<Unit>, List<KeylessCarSummary>> =
        get(
            url("account/cars/keyless"),
        )

    suspend fun BackendClient.getPointsBalance(
        source: String?,
    ): Effect<BackendClientError<Unit>, PointsBalance> =
        get(
            url("account/points") {
                // A null source leaves the parameter out entirely instead of sending an empty
                // source value.
                source?.let {
                    parameters.append("source", it)
                }
            },
        )

    suspend fun BackendClient.getAccountTransfers(
        year: Int,
        month: Int,
    ): Effect<BackendClientError<Unit>, AccountTransfersResponse> =
        get(
            url("account/transfers") {
                // Both values go through toString, so month 3 is sent as "3" with no zero padding,
                // and no range check is made here; 0 or 13 would be passed on unchanged.
                parameters.append("year", year.toString())
                parameters.append("month", month.toString())
            },
        )

    suspend fun BackendClient.getAuthentication(): Effect<BackendClientError<Unit>, Authentication> =
        get(
            url("authentication"),
        )

    suspend fun BackendClient.getSupport(): Effect<BackendClientError<Unit>, Support> =
        get(
            url("support"),
        )

    suspend fun BackendClient.getUserApprovalConfiguration(
        rentalId: Long?,
    ): Effect<BackendClientError<Unit>, UserApprovalConfiguration> =
        get(
            url("users/approval/configuration") {
                // The same pattern as the source parameter applies: an id of 42 adds rental_id=42,
                // and null omits the parameter.
                rentalId?.let {
                    parameters.append("rental_id", it.toString())
                }
            },
        )

    suspend fun BackendClient.getUserNewsletterFlow(): Effect<BackendClientError<Unit>, UserNewsletterFlow> =
        get(
            url("users/newsletter_flow"),
        )

    suspend fun BackendClient.getUserNotificationPreferences(): Effect<BackendClientError<Unit>, UserNotificationPreferences> =
        get(
            url("users/notification_preferences"),
        )

    suspend fun BackendClient.getUserRentals(): Effect<BackendClientError<Unit>, UserRentals> =
        get(
            url("users/rentals"),
        )

    suspend fun BackendClient.getUserAccount(): Effect<BackendClientError<Unit>, Account> =
        get(
            url("users/account"),
        )

    /**
     * The id is interpolated into the path, so userId 42 requests users/42/ratings, and a negative
     * value is sent as written, as in users/-1/ratings.
     */
    suspend fun BackendClient.getUserRatings(userId: Long): Effect<BackendClientError<Unit>, UserRatings> =
        get(
            url("users/$userId/ratings"),
        )

    /**
     * Unlike getUserRentals, this uses a POST whose body is the request object, so whatever that
     * object holds travels in the body rather than the query string.
     */
    suspend fun BackendClient.postUserRentalsAll(
        request: UserRentalsAllRequest,
    ): Effect<BackendClientError<Unit>, UserRentalsAll> =
        post(
            url("users/rentals/all"),
        ) {
            setBody(request)
        }

    /**
     * Success carries only Unit, so the call reports success or a client error and returns no
     * updated balance.
     */
    suspend fun BackendClient.withdrawBalance(body: WithdrawBalanceData): Effect<BackendClientError<Unit>, Unit> =
        post(
            url("account/withdraw"),
        ) {
            setBody(body)
        }

    /**
     * This shares the users/settings path with updateSettings, which posts to it instead of
     * reading.
     */
    suspend fun BackendClient.getUserSettings(): Effect<BackendClientError<Unit>, UserSettings> =
        get(
            url("users/settings"),
        )

    suspend fun BackendClient.getUserSignup(): Effect<BackendClientError<Unit>, UserSignup> =
        get(
            url("users/signup"),
        )

    suspend fun BackendClient.getUserTabs(startup: Boolean?): Effect<BackendClientError<Unit>, UserTabs> =
        get(
            url("users/tabs") {
                // The startup flag is only sent when it is set
                if (startup != null) {
                    // The Boolean is sent as the text "true" or "false".
                    parameters.append("startup", startup.toString())
                }
            },
        )

    suspend fun BackendClient.getUserVerifyPhone(): Effect<BackendClientError<Unit>, UserVerifyPhone> =
        get(
            url("users/verify_phone"),
        )

    suspend fun BackendClient.getUserWelcomeFlow(): Effect<BackendClientError<Unit>, UserWelcomeFlow> =
        get(
            url("users/welcome_flow"),
        )

    suspend fun BackendClient.postNewsletterConsent(
        newsletterConsentRequest: NewsletterConsentRequest,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(
            url("users/update_newsletter_consent"),
        ) {
            setBody(newsletterConsentRequest)
        }

    /**
     * The email is wrapped in a one-entry map, so the body holds a single "email" key;
     * postUserForgottenPassword builds the same shape for another route.
     */
    suspend fun BackendClient.postUserCheck(email: String): Effect<BackendClientError<Unit>, UserCheck> =
        post(
            url("users/check"),
        ) {
            setBody(mapOf("email" to email))
        }

    /**
     * No body block is given, so only the URL goes to post, and no user id is named in the call.
     */
    suspend fun BackendClient.postUserDelete(): Effect<BackendClientError<Unit>, Unit> =
        post(
            url("users/delete"),
        )

    suspend fun BackendClient.postUserForgottenPassword(email: String): Effect<BackendClientError<Unit>, Unit> =
        post(
            url("users/forgotten_password"),
        ) {
            setBody(mapOf("email" to email))
        }

    /**
     * The whole preferences object is sent to the path that getUserNotificationPreferences reads,
     * so the same type can be fetched, changed and posted back.
     */
    suspend fun BackendClient.postUserNotificationPreferences(
        userNotificationPreferences: UserNotificationPreferences,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(
            url("users/notification_preferences"),
        ) {
            setBody(userNotificationPreferences)
        }

    /**
     * Asks the backend to send an SMS verification code to the given phone number.
     */
    suspend fun BackendClient.requestPhoneVerificationCode(
        callingCode: String,
        mobileNumber: String,
    ): Effect<BackendClientError<UpdateUserPhoneNumberFailure>, Unit> =
        post(
            urlV2("users/request_sms_code"),
            listOf(403),
        ) {
            // The keys mobile_calling_code and mobile are fixed here, and both values are sent as
            // given, with no trimming or validation. Status 403 is listed with the call, matching
            // the UpdateUserPhoneNumberFailure error type.
            setBody(
                mapOf(
                    "mobile_calling_code" to callingCode,
                    "mobile" to mobileNumber,
                )
            )
        }

    /**
     * This is a PATCH on users/current carrying only the email key, the same route the profile
     * picture upload patches. Status 400 is listed alongside the UserUpdateError error type, and
     * success decodes a UserUpdateResponse.
     */
    suspend fun BackendClient.updateEmail(email: String): Effect<BackendClientError<UserUpdateError>, UserUpdateResponse> =
        patch(
            urlV2("users/current"),
            listOf(400),
        ) {
            setBody(mapOf("email" to email))
        }

    /**
     * Both fields are sent as given and are not compared with each other here; success yields an
     * authenticated login result rather than Unit.
     */
    suspend fun BackendClient.updatePassword(
        password: String,
        passwordConfirmation: String,
    ): Effect<BackendClientError<Unit>, LoginResult.Authenticated> =
        post(
            urlV2("users/update_password"),
        ) {
            setBody(
                mapOf(
                    "password" to password,
                    "password_confirmation" to passwordConfirmation,
                )
            )
        }

    /**
     * Posts the changed account settings to the same path the settings are read from; a null
     * password is sent as null.
     */
    suspend fun BackendClient.updateSettings(
        updatedSettings: UpdatedSettings,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(
            url("users/settings"),
        ) {
            setBody(updatedSettings)
        }

    /**
     * This uses the same PATCH route as updateEmail, but the body comes from setBodyImagePart,
     * which is given the FileSystem, the picture path and the part name "photo". No status list is
     * passed, so failures use a Unit error.
     */
    suspend fun BackendClient.uploadEditProfileUserPicture(
        fileSystem: FileSystem,
        pictureFilePath: Path,
    ): Effect<BackendClientError<Unit>, Unit> =
        patch(
            urlV2("users/current"),
        ) {
            // with(HttpRequestExtensions) brings that object's member extensions into scope,
            // because they can only be called with the object as the dispatch receiver.
            with(HttpRequestExtensions) {
                setBodyImagePart(fileSystem, pictureFilePath, "photo")
            }
        }

    /**
     * Uploads a local image file to the given encoded endpoint route.
     */
    suspend fun BackendClient.uploadValidationImage(
        encodedEndpointRoute: String,
        imageFilePath: Path,
    ): Effect<BackendClientError<DirectError>, Unit> =
        post(
            urlDirect(encodedEndpointRoute),
            listOf(412),
        ) {
            // The caller supplies the route, which goes through urlDirect rather than url or
            // urlV2, and 412 is listed to match the DirectError error type. Unlike the profile
            // upload, only the path is handed to setBodyLocalFile, with no FileSystem.
            with(HttpRequestExtensions) {
                setBodyLocalFile(imageFilePath)
            }
        }

    /**
     * Only the code is posted; nothing in this call ties it to the number sent by
     * requestPhoneVerificationCode, and with no status list, failures use a Unit error.
     */
    suspend fun BackendClient.validateVerificationCode(
        code: String,
    ): Effect<BackendClientError<Unit>, PhoneVerificationResponse> =
        post(
            urlV2("users/validate_sms_code"),
        ) {
            setBody(mapOf("code" to code))
        }
}
