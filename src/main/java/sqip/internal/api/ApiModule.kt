/*
 * Builds the analytics stack: the Retrofit comes from SqipModule.provideRetrofit, ApiService is
 * created on it, and the body adapter comes from the given Moshi.
 */
package sqip.internal.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import sqip.internal.SqipModule
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** What the factories of this package provide. */
internal object ApiModule {

  @JvmStatic
  fun provideRetrofit(client: OkHttpClient, moshi: Moshi, baseUrl: String): Retrofit =
    SqipModule.provideRetrofit(client, moshi, baseUrl)

  @JvmStatic
  fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

  @JvmStatic
  fun provideApiAdapter(moshi: Moshi): JsonAdapter<AnalyticsEventBody> = moshi.adapter(AnalyticsEventBody::class.java)

  /**
   * One worker thread runs tasks in submission order, so analytics posts go out one at a time.
   */
  @JvmStatic
  fun provideExecutorService(): ExecutorService = Executors.newSingleThreadExecutor()
}
