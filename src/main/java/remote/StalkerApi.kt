/*
 * A Retrofit interface for the portal: every call is a suspending GET whose @Url overrides the
 * base URL, and the type and action query values choose the portal function. Call handshake first;
 * its token builds the header map that the other calls send. Answers are decoded by the converter
 * the Retrofit instance carries.
 */
package remote

import com.jalvavia.stalker.api.model.link.LinkJs
import com.jalvavia.stalker.api.model.movie.MovieJs
import com.jalvavia.stalker.api.model.moviecategory.MovieCategoryJs
import com.jalvavia.stalker.api.model.token.TokenJs
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.Url

/** Stalker portal calls for movies (vod) and live TV; url is the portal's load URL. */
interface StalkerApi {
    /** The portal's token for the other calls' header (type=stb, action=handshake); it needs none itself. */
    @GET
    suspend fun handshake(
        @Url url: String,
        @Query("type") type: String,
        @Query("action") action: String
    ): TokenJs

    /**
     * Fetches one page of a category's list: p picks the page and limit its size. A null category
     * leaves the category parameter out, and the body may decode as null.
     */
    @GET
    suspend fun getOrderedList(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("category") categoryId: String?,
        @Query("sortby") sortBy: String,
        @Query("p") page: Int,
        @Query("limit") limit: Int
    ): MovieJs?

    @GET
    suspend fun getCategories(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String
    ): MovieCategoryJs?

    @GET
    suspend fun createLink(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("cmd") cmd: String
    ): LinkJs

    /**
     * Sends only the search term, with no paging values.
     */
    @GET
    suspend fun searchOrderedList(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("search") term: String
    ): MovieJs?

    @GET
    suspend fun log(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("real_action") realAction: String,
        @Query("param") param: String,
        @Query("content_id") contentId: String
    )
}
