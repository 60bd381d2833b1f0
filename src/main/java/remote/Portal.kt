package remote

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/** Portal answers carry many fields the models leave out, and numbers where strings are read. */
val portalJson = Json { ignoreUnknownKeys = true; isLenient = true }

/**
 * Retrofit for the portal the app's settings name ("portalUrl" profile): each call still takes
 * the full request URL, the base only roots it. Build remote.StalkerApi / api.StalkerApi with it.
 */
fun portalRetrofit(portalUrl: String): Retrofit = Retrofit.Builder()
    .baseUrl(portalUrl.toHttpUrl().resolve("/")!!)
    .addConverterFactory(portalJson.asConverterFactory("application/json".toMediaType()))
    .build()
