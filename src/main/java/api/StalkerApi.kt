/*
 * Declares the series requests as Retrofit suspend GETs. The full address comes from the @Url
 * argument and the headers from the map. Every other argument becomes a query parameter named by
 * its annotation, so type and action choose the portal operation. getCategories returns
 * SeriesCategory, getOrderedList a page p of Series, search the Series matching query, and
 * getDetail a SeriesDetail narrowed by movie, season and episode ids.
 */
package api

import com.jalvavia.stalker.api.model.series.Series
import com.jalvavia.stalker.api.model.seriescategory.SeriesCategory
import com.jalvavia.stalker.api.model.seriesdetail.SeriesDetail
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.Url

/** Stalker portal calls for series; the first argument is the portal's load URL. */
interface StalkerApi {
    /**
     * movie_id is a String here but an Int in getOrderedList; Retrofit writes both as plain text
     * in the query.
     */
    @GET
    suspend fun getDetail(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("movie_id") seriesId: String,
        @Query("season_id") seasonId: Int,
        @Query("episode_id") episodeId: Int,
        @Query("sortby") sortBy: String,
        @Query("category") categoryId: String,
        @Query("p") page: Int
    ): SeriesDetail

    @GET
    suspend fun getOrderedList(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("movie_id") seriesId: Int,
        @Query("season_id") seasonId: Int,
        @Query("episode_id") episodeId: Int,
        @Query("fav") fav: Int,
        @Query("hd") hd: Int,
        @Query("sortby") sortBy: String,
        @Query("category") categoryId: String,
        @Query("p") page: Int
    ): Series

    @GET
    suspend fun getCategories(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String
    ): SeriesCategory

    @GET
    suspend fun search(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("search") query: String
    ): Series
}
