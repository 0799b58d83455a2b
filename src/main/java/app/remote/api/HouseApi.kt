/*
 * Retrofit declarations for house lists, search, detail and bookmark toggling. The GET calls pass
 * their arguments as query parameters, while the bookmark calls post house_id as a form field and
 * only report success or failure.
 */
package app.remote.api

import com.ixrera.pupr.data.entity.House
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HouseApi {

    @GET("house/newest")
    fun getNewestHouses(@Query("limit") limit: Int): Single<List<House>>

    @GET("house/recommended")
    fun getRecommendedHouses(@Query("limit") limit: Int): Single<List<House>>

    /**
     * An empty result page comes back as an error from ResponseInterceptor rather than as an empty
     * list.
     */
    @GET("house/search")
    fun searchHouses(
        @Query("q") query: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Single<List<House>>

    @GET("house/detail")
    fun getHouseDetail(@Query("id") houseId: Int): Single<House>

    @FormUrlEncoded
    @POST("bookmark/add")
    fun addHouseBookmark(@Field("house_id") houseId: Int): Completable

    @FormUrlEncoded
    @POST("bookmark/remove")
    fun removeHouseBookmark(@Field("house_id") houseId: Int): Completable
}
