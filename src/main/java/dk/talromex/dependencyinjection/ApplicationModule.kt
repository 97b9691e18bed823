package dk.talromex.dependencyinjection

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.security.crypto.MasterKey
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dk.talromex.backend.AccessTokenProvider
import dk.talromex.backend.AndroidNetworkTypeProvider
import dk.talromex.backend.BackendClientConfiguration
import dk.talromex.backend.LogoutManager
import dk.talromex.backend.NetworkTypeProvider
import dk.talromex.backend.SessionAccessTokenProvider
import dk.talromex.backend.SessionLogoutManager
import dk.talromex.backend.SessionThemeProvider
import dk.talromex.backend.ThemeProvider
import dk.talromex.core.logger.Logger
import dk.talromex.data.local.LocaleProvider
import dk.talromex.data.local.LocaleProviderAndroid
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.provider.autocomplete.AutocompleteProvider
import dk.talromex.provider.autocomplete.services.GoogleAutocompleteProvider
import dk.talromex.utils.CrashlyticsLogger
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.extensions.getOrCreateImagesDir
import dk.talromex.view.MainApplication
import java.io.File
import java.nio.file.Path
import java.nio.file.Paths
import javax.inject.Named
import javax.inject.Singleton
import com.google.android.play.core.appupdate.AppUpdateManagerFactory as c_2
import io.ktor.client.plugins.DefaultRequestKt as e_2
import io.ktor.client.plugins.HttpTimeout as w_2
import io.ktor.client.request.HttpRequestKt as f_2
import io.ktor.client.request.UtilsKt as k_2
import io.ktor.http.URLUtilsKt as T_2
import io.ktor.http.HttpHeaders as s_2

/**
 * Setup all dependency provisionings needed for the app at application level.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {
    const val NAMED_INJECT_PICTURES_DIRECTORY = "IMAGES_DIRECTORY"
    const val NAMED_INJECT_SCREEN_STATE_PERSISTENCE_DIRECTORY_PATH = "SCREEN_STATE_PERSISTENCE_DIRECTORY"

    /**
     * Connection setup gets 5 seconds, while a whole request is allowed 30 seconds.
     */
    private const val TIMEOUT_CONNECT_IN_MILLIS = 5_000L
    private const val TIMEOUT_REQUEST_IN_MILLIS = 30_000L

    @Singleton
    @Provides
    fun provideMainApplication(application: Application): MainApplication {
        // The cast throws ClassCastException if the Application is not a MainApplication.
        return application as MainApplication
    }

    @Singleton
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences {
        // The preferences file name is fixed, so renaming it would leave previously stored values
        // unreachable.
        return application.getSharedPreferences("talromex_shared", Context.MODE_PRIVATE)
    }

    @Singleton
    @Provides
    fun provideMasterKey(application: Application): MasterKey {
        // The master key is built with the AES256_GCM scheme.
        return MasterKey.Builder(application)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
    }

    /**
     * The path is only computed here, and nothing in this provider creates the directory.
     */
    @Singleton
    @Named(NAMED_INJECT_SCREEN_STATE_PERSISTENCE_DIRECTORY_PATH)
    @Provides
    fun provideScreenStatePersistenceDirectoryPath(application: Application): Path {
        /*
            Directory used to persist screen state. It lives in cacheDir,
            which is cleared when data is cleared for the app.
         */
        return Paths.get(application.cacheDir.path, "screen_states")
    }

    @Singleton
    @Provides
    fun provideAutocompleteProvider(googleAutocompleteProvider: GoogleAutocompleteProvider): AutocompleteProvider {
        return googleAutocompleteProvider
    }

    @Singleton
    @Provides
    fun provideLogoutManager(sessionLogoutManager: SessionLogoutManager): LogoutManager {
        return sessionLogoutManager
    }

    @Singleton
    @Provides
    fun provideThemeProvider(sessionThemeProvider: SessionThemeProvider): ThemeProvider {
        return sessionThemeProvider
    }

    @Singleton
    @Provides
    fun provideNetworkTypeProvider(androidNetworkTypeProvider: AndroidNetworkTypeProvider): NetworkTypeProvider {
        return androidNetworkTypeProvider
    }

    @Singleton
    @Provides
    fun provideBackendClientConfiguration(environmentConfig: EnvironmentConfig): BackendClientConfiguration {
        fun String.dropTrailingUrlPathSeparators(): String =
                this.indexOfLast { it != '/' }.let { snip -> this.substring(0, snip + 1) }

        // Trailing slashes are dropped after the base and the endpoint are joined, so a slash
        // inside the joined string is kept and only the end is trimmed.
        return BackendClientConfiguration(
            currentApiUrl = T_2.c(
                (environmentConfig.baseApiEndpoint + environmentConfig.apiCurrentEndpoint)
                    .dropTrailingUrlPathSeparators()
            ),
            baseUrl = T_2.c(
                environmentConfig.baseApiEndpoint.dropTrailingUrlPathSeparators()
            ),
            apiV2Url = T_2.c(
                (environmentConfig.baseApiEndpoint + environmentConfig.apiV2Endpoint)
                    .dropTrailingUrlPathSeparators()
            )
        )
    }

    @Singleton
    @Provides
    fun provideHttpLogger(environmentConfig: EnvironmentConfig): qa.a_2 =
        qa.a_2().also {
            // The body-level log level applies only to the DEBUG build configuration, and every
            // other configuration logs nothing.
            it.c(
                if (environmentConfig.buildConfiguration == EnvironmentConfig.BuildConfiguration.DEBUG) qa.a_2.a_3.BODY else qa.a_2.a_3.NONE
            )
        }

    @Singleton
    @Provides
    fun provideHttpClient(environmentConfig: EnvironmentConfig, objectMapper: ObjectMapper): a9.a_2 =
        a9.d_2.a { config ->
            // Default headers sent with every request
            e_2.b(config) { requestBuilder ->
                f_2.a(requestBuilder) {
                    // The client identifier sent here is the brand name followed by
                    // "/Android/7.48.1".
                    k_2.b(requestBuilder, s_2.a.r(), environmentConfig.brand.brandName + "/Android/7.48.1")
                    k_2.b(requestBuilder, "X-Device-Model", "${Build.MANUFACTURER} ${Build.MODEL}")
                    k_2.b(requestBuilder, "X-Device-OS", "Android API ${Build.VERSION.SDK_INT}")
                    k_2.b(requestBuilder, s_2.a.c(), p9.d_2.a_2.a.a())
                    k_2.b(requestBuilder, s_2.a.d(), Charsets.UTF_8)
                }
            }

            // JSON content negotiation backed by the injected object mapper
            config.h(h9.b_2.c) { contentNegotiation: h9.b_2.a_2 ->
                r9.a_2.a_3.a(contentNegotiation, p9.d_2.a_2.a.a(), s9.a_2(objectMapper, false, 2, null), null, 4, null)
            }

            // Both timeouts are given in milliseconds, matching the constant names.
            config.h(w_2.d) { timeout: w_2.a_2 ->
                timeout.f(TIMEOUT_CONNECT_IN_MILLIS)
                timeout.g(TIMEOUT_REQUEST_IN_MILLIS)
            }
        }

    @Singleton
    @Provides
    fun provideAccessTokenProvider(sessionAccessTokenProvider: SessionAccessTokenProvider): AccessTokenProvider {
        return sessionAccessTokenProvider
    }

    @Singleton
    @Provides
    fun provideObjectMapper(): ObjectMapper {
        // Every injection of ObjectMapper gets this one shared instance, including the one used
        // for JSON content negotiation.
        return DEFAULT_OBJECT_MAPPER
    }

    @Singleton
    @Named(NAMED_INJECT_PICTURES_DIRECTORY)
    @Provides
    fun providePicturesDirectoryFile(application: Application): File {
        // Unlike the screen state path, this directory is created on first use if it does not
        // already exist.
        return application.getOrCreateImagesDir()
    }

    @Singleton
    @Provides
    fun provideLogger(crashlyticsLogger: CrashlyticsLogger): Logger {
        return crashlyticsLogger
    }

    @Singleton
    @Provides
    fun providePackageManager(application: Application): PackageManager {
        return application.packageManager
    }

    @Singleton
    @Provides
    fun provideAppUpdateManager(application: Application): O6.b_2 {
        return c_2.a(application)
    }

    @Singleton
    @Provides
    fun provideLocaleProvider(): LocaleProvider {
        return LocaleProviderAndroid()
    }
}
