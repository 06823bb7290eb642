/*
 * Builds the values the sqip.internal factories hand out. A Moshi and an OkHttpClient go into
 * provideRetrofit, and its Retrofit yields the CardResponse converter. The Application yields the
 * installer name, connectivity manager, locale, preferences and user agent. Only the device id
 * write leaves state behind.
 */
package sqip.internal

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import com.f.a.a.UserAgent
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import sqip.internal.api.CardResponse
import java.util.Locale
import java.util.UUID

/**
 * What the factories of this package provide. Each call builds a new value; the components decide
 * which values are shared.
 */
internal object SqipModule {

  /**
   * Fixed file name and key, so every call opens the same preferences and provideDeviceId finds an
   * id written on an earlier run.
   */
  private const val PREFERENCES_NAME = "sqip"
  private const val DEVICE_ID_KEY = "device_id"

  /**
   * Retrofit.Builder throws IllegalArgumentException if baseUrl does not parse or its path lacks a
   * trailing slash; Moshi is the only converter added, so bodies are JSON.
   */
  @JvmStatic
  fun provideRetrofit(client: OkHttpClient, moshi: Moshi, baseUrl: String): Retrofit =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

  /**
   * addLast puts the reflective Kotlin adapter after Moshi's built-in ones, so Kotlin classes get
   * constructor defaults for absent fields; for example, a CardResponse body without errors reads
   * as an empty list.
   */
  @JvmStatic
  fun provideMoshi(): Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

  /** Every request carries the app's user agent, the device id and the locale as headers. */
  @JvmStatic
  fun provideOkHttpClient(
    userAgent: UserAgent,
    requestConfig: RequestConfig,
    sessionState: SessionState
  ): OkHttpClient = OkHttpClient.Builder()
      .cookieJar(sessionState)
      .addInterceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", userAgent.userAgent())
                .header("X-Device-Id", requestConfig.deviceId)
                .header("Accept-Language", requestConfig.locale.toLanguageTag())
                .build()
        )
      }
      .build()

  /**
   * With no annotations, Retrofit offers CardResponse to its converter factories in order, and the
   * Moshi one added in provideRetrofit answers.
   */
  @JvmStatic
  fun provideCardResponseConverter(retrofit: Retrofit): Converter<ResponseBody, CardResponse> =
    retrofit.responseBodyConverter(CardResponse::class.java, arrayOf())

  /** The package name of the app's installer, "" when it has none. */
  @Suppress("DEPRECATION")
  @JvmStatic
  fun provideInstallerPackageName(application: Application): String =
    application.packageManager.getInstallerPackageName(application.packageName) ?: ""

  /**
   * The Kotlin cast throws if getSystemService returns null, so a missing service fails here.
   */
  @JvmStatic
  fun provideConnectivityManager(application: Application): ConnectivityManager =
    application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  /**
   * Entry 0 of the locale list is the user's top choice, read per call, so values built earlier
   * keep the old locale.
   */
  @JvmStatic
  fun provideLocale(application: Application): Locale = application.resources.configuration.locales[0]

  @JvmStatic
  fun provideSharedPreferences(application: Application): SharedPreferences =
    application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

  /** The device id: made on first use, then read back from the preferences. */
  @JvmStatic
  fun provideDeviceId(preferences: SharedPreferences): String =
    preferences.getString(DEVICE_ID_KEY, null)
        ?: UUID.randomUUID().toString().also { preferences.edit().putString(DEVICE_ID_KEY, it).apply() }

  @JvmStatic
  fun provideUserAgent(application: Application): UserAgent = UserAgent(application)
}
