/*
 * Wires the network stack for the app scope. Gson feeds the converter factory, and the timeout,
 * interceptors and hostname verifier feed the OkHttpClient. Those, with the base URL and the
 * RxJava2 call adapter, go into Retrofit, which creates DistributorApiService. The String and Long
 * arguments are matched by type alone, so another unqualified String or Long provider in the same
 * component would conflict.
 */
package com.rennovel.distributorapp.network.dagger

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.rennovel.distributorapp.BuildConfig
import com.rennovel.distributorapp.app.dagger.DistributorAppScope
import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.builder.GsonFactory
import com.rennovel.distributorapp.network.builder.ResponseInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

@Module
class NetworkModule {
    @DistributorAppScope
    @Provides
    fun provideNetworkManager(
        baseUrl: String, gsonConverterFactory: GsonConverterFactory,
        client: OkHttpClient, rxJava2CallAdapterFactory: RxJava2CallAdapterFactory
    ): DistributorApiService {
        // Retrofit requires the base URL to end in "/"; the service's relative paths such as
        // "crestfood_distributorportal/authenticate" are appended to it.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(gsonConverterFactory)
            .client(client)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .build()
        return retrofit.create(DistributorApiService::class.java)
    }

    @DistributorAppScope
    @Provides
    fun provideHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        connectionTimeout: Long,
        responseInterceptor: ResponseInterceptor,
        hostnameVerifier: HostnameVerifier
    ): OkHttpClient {
        // The 30-second limit applies separately to connect, write and read, so one call can run
        // longer in total. With no cache, every call goes to the network. The logging interceptor
        // is added before responseInterceptor, so it wraps it. Stetho, as a network interceptor,
        // sees each request as actually sent, after redirects and retries.
        return OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .connectTimeout(connectionTimeout, TimeUnit.SECONDS)
            .writeTimeout(connectionTimeout, TimeUnit.SECONDS)
            .readTimeout(connectionTimeout, TimeUnit.SECONDS)
            .cache(null)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(responseInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .hostnameVerifier(hostnameVerifier)
            .build()
    }

    /**
     * Read as seconds by provideHttpClient.
     */
    @Provides
    @DistributorAppScope
    fun provideNetworkConnectionTimeout(): Long = 30

    /**
     * The property is read only once, because the scoped result is reused for the component's
     * life.
     */
    @Provides
    @DistributorAppScope
    // The system property "distributor.baseUrl" points the app at another portal, e.g. the stand-in
    fun provideBaseUrl(): String = System.getProperty("distributor.baseUrl", "http://distributor-portal.example/")


    /**
     * The platform's default HTTPS hostname check, passed to the client unchanged.
     */
    @Provides
    @DistributorAppScope
    fun provideHostNameVerifier(): HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    @Provides
    @DistributorAppScope
    fun provideResponseInterceptor() = ResponseInterceptor()

    @Provides
    @DistributorAppScope
    fun provideHttpLoginInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // Bodies carry PINs and tokens, so only a debug build logs them
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    @DistributorAppScope
    fun provideRxJava2CallAdapterFactory(): RxJava2CallAdapterFactory {
        // Lets service methods return Single instead of Call.
        return RxJava2CallAdapterFactory.create()
    }

    @Provides
    @DistributorAppScope
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
        // Responses are parsed with the Gson from provideGsonFactory.
        return GsonConverterFactory.create(gson)
    }

    @Provides
    @DistributorAppScope
    fun provideGsonFactory(): Gson {
        return GsonFactory.create()
    }
}
