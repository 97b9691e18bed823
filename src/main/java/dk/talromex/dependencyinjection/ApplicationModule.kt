/*
 * Hilt singleton-component module that wires app-wide services: Android system objects taken from
 * the Application, directory paths and file systems, JSON and Jackson mappers,
 * interface-to-implementation bindings, backend URL configuration and a Ktor HttpClient. Every
 * provider is @Singleton, so each value is built once per process on first request and then
 * shared. The HttpClient serializes through the ObjectMapper from provideObjectMapper. Backend
 * configuration reads the API base endpoint from EnvironmentConfig with runBlocking, on whichever
 * thread first resolves it.
 */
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
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.io.files.FileSystem as DeviceFileSystem
import kotlinx.serialization.json.Json
import okio.FileSystem
import dk.talromex.backend.ConnectionManager
import dk.talromex.backend.DeviceFingerprintProvider
import dk.talromex.backend.SessionConnectionManager
import dk.talromex.backend.PersistedDeviceFingerprintProvider
import dk.talromex.backend.data.mappers.DEFAULT_JSON
import dk.talromex.provider.direction.DirectionProvider
import dk.talromex.provider.direction.services.GoogleDirectionProvider
import dk.talromex.provider.geocoding.GeocodingLookupProvider
import dk.talromex.provider.geocoding.services.GoogleGeocodingLookupProvider
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.UserConsentManagerCMP
import dk.talromex.utils.permissions.PermissionObserver
import dk.talromex.utils.permissions.PermissionStateManager
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.HttpHeaders
import io.ktor.serialization.jackson.JacksonConverter
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Setup all dependency provisionings needed for the app at application level.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {
    const val NAMED_INJECT_PICTURES_DIRECTORY = "IMAGES_DIRECTORY"
    const val NAMED_INJECT_SCREEN_STATE_PERSISTENCE_DIRECTORY_PATH = "SCREEN_STATE_PERSISTENCE_DIRECTORY"

    /**
     * Limit for establishing a connection, used by the HttpTimeout plugin.
     */
    private const val TIMEOUT_CONNECT_IN_MILLIS = 5_000L
    /**
     * Limit for a whole call, from sending the request until the response arrives.
     */
    private const val TIMEOUT_REQUEST_IN_MILLIS = 30_000L

    @Singleton
    @Provides
    fun provideMainApplication(application: Application): MainApplication {
        // Throws ClassCastException if the manifest's application class is not MainApplication.
        return application as MainApplication
    }

    @Singleton
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences {
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        return application.getSharedPreferences("talromex_shared", Context.MODE_PRIVATE)
    }

    @Singleton
    @Provides
    fun provideMasterKey(application: Application): MasterKey {
        // Only the key handle is built and cached here; the AES256_GCM key itself is kept by the
        // Android Keystore.
        return MasterKey.Builder(application)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
    }

    @Singleton
    @Named(InjectionConstants.NAMED_INJECT_DIRECTORY_PATH_SCREEN_STATE_PERSISTENCE)
    @Provides
    fun provideScreenStatePersistenceDirectoryPath(application: Application): Path {
        /*
            Directory used to persist screen state. It lives in cacheDir,
            which is cleared when data is cleared for the app.
         */
        return Path(application.cacheDir.path, InjectionConstants.DIRECTORY_PATH_NAME_SCREEN_STATE_PERSISTENCE)
    }

    /**
     * Uses the same getOrCreateImagesDir call as providePicturesDirectoryFile, so the Path and
     * File bindings point at the same directory.
     */
    @Singleton
    @Named(InjectionConstants.NAMED_INJECT_DIRECTORY_PATH_PICTURES)
    @Provides
    fun providePicturesDirectoryPath(application: Application): Path =
        Path(application.getOrCreateImagesDir().path)

    /**
     * Only the path is computed under cacheDir; no directory is created here.
     */
    @Singleton
    @Named(InjectionConstants.NAMED_INJECT_DIRECTORY_PATH_UPLOADS)
    @Provides
    fun provideUploadsDirectoryPath(application: Application): Path =
        Path(application.cacheDir.path, InjectionConstants.DIRECTORY_PATH_NAME_UPLOADS)

    /**
     * okio's file system; the kotlinx-io one below is imported as DeviceFileSystem so both types
     * can be bound without a name clash.
     */
    @Singleton
    @Provides
    fun provideFileSystem(): FileSystem = FileSystem.SYSTEM

    @Singleton
    @Provides
    fun provideDeviceFileSystem(): DeviceFileSystem = SystemFileSystem

    @Singleton
    @Provides
    fun provideJson(): Json = DEFAULT_JSON

    @Singleton
    @Provides
    fun provideConnectionManager(sessionConnectionManager: SessionConnectionManager): ConnectionManager =
        sessionConnectionManager

    @Singleton
    @Provides
    fun provideDeviceFingerprintProvider(persistedDeviceFingerprintProvider: PersistedDeviceFingerprintProvider): DeviceFingerprintProvider =
        persistedDeviceFingerprintProvider

    @Singleton
    @Provides
    fun provideDirectionProvider(googleDirectionProvider: GoogleDirectionProvider): DirectionProvider =
        googleDirectionProvider

    @Singleton
    @Provides
    fun provideGeocodingLookupProvider(googleGeocodingLookupProvider: GoogleGeocodingLookupProvider): GeocodingLookupProvider =
        googleGeocodingLookupProvider

    @Singleton
    @Provides
    fun providePermissionObserver(permissionStateManager: PermissionStateManager): PermissionObserver =
        permissionStateManager

    @Singleton
    @Provides
    fun provideUserConsentManager(userConsentManagerCMP: UserConsentManagerCMP): UserConsentManager =
        userConsentManagerCMP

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
        // The backend host is read once, when the configuration is first provided.
        val baseApiEndpoint = runBlocking { environmentConfig.getApiBaseEndpoint() }
        // The properties are initialized when the object is constructed, so all three URLs stay
        // fixed for the process; Url throws if a joined string cannot be parsed.
        return object : BackendClientConfiguration() {
            override val baseUrl = Url(
                (baseApiEndpoint + environmentConfig.apiCurrentEndpointPathPrefix)
                    .dropTrailingUrlPathSeparators()
            )
            override val baseUrlDirect = Url(
                baseApiEndpoint.dropTrailingUrlPathSeparators()
            )
            override val baseUrlV2 = Url(
                (baseApiEndpoint + environmentConfig.apiV2EndpointPathPrefix)
                    .dropTrailingUrlPathSeparators()
            )
        }
    }

    @Singleton
    @Provides
    fun provideHttpLogger(environmentConfig: EnvironmentConfig): HttpLoggingInterceptor =
        HttpLoggingInterceptor().also {
            // BODY logs headers and bodies in DEBUG builds; every other build configuration gets
            // NONE.
            it.setLevel(
                if (environmentConfig.buildConfiguration == EnvironmentConfig.BuildConfiguration.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            )
        }

    @Singleton
    @Provides
    fun provideHttpClient(environmentConfig: EnvironmentConfig, objectMapper: ObjectMapper): HttpClient =
        HttpClient { val config = this
            // Default headers sent with every request
            config.defaultRequest { val requestBuilder = this
                requestBuilder.headers {
                    // Produces "<brandName>/Android/<version>" from the brand name and a literal
                    // version text.
                    requestBuilder.header(HttpHeaders.UserAgent, environmentConfig.brand.brandName + "/Android/7.48.1")
                    requestBuilder.header("X-Device-Model", "${Build.MANUFACTURER} ${Build.MODEL}")
                    // SDK_INT is the device's API level, e.g. "Android API 34".
                    requestBuilder.header("X-Device-OS", "Android API ${Build.VERSION.SDK_INT}")
                    // header() stores value.toString(), giving "application/json" and "UTF-8".
                    requestBuilder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    requestBuilder.header(HttpHeaders.AcceptCharset, Charsets.UTF_8)
                }
            }

            // JSON content negotiation backed by the injected object mapper
            config.install(ContentNegotiation) { val contentNegotiation = this
                // Serializing and parsing JSON through the shared mapper means request and
                // response bodies follow DEFAULT_OBJECT_MAPPER's settings.
                contentNegotiation.register(ContentType.Application.Json, JacksonConverter(objectMapper))
            }

            // Exceeding the connect limit or the request limit makes the call throw a timeout
            // exception instead of waiting indefinitely.
            config.install(HttpTimeout) { val timeout = this
                timeout.connectTimeoutMillis = TIMEOUT_CONNECT_IN_MILLIS
                timeout.requestTimeoutMillis = TIMEOUT_REQUEST_IN_MILLIS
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
        // Returns the one shared global mapper, so any change to its configuration also changes
        // how the HttpClient serializes.
        return DEFAULT_OBJECT_MAPPER
    }

    @Singleton
    @Provides
    fun providePicturesDirectoryFile(application: Application): File {
        // Unqualified File binding for the images directory; the Path form uses a @Named qualifier
        // instead.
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
    fun provideAppUpdateManager(application: Application): AppUpdateManager {
        // Built from the application context, so the manager does not hold on to an activity.
        return AppUpdateManagerFactory.create(application)
    }

    @Singleton
    @Provides
    fun provideLocaleProvider(): LocaleProvider {
        // A new LocaleProviderAndroid is created only once because of the singleton scope.
        return LocaleProviderAndroid()
    }
}
