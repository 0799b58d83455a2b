/*
 * Retrofit declarations for announcements, the Zenlero list and booking suggestions.
 */
package app.remote.api

import com.ixrera.pupr.data.entity.Announcement
import com.ixrera.pupr.data.entity.Zenlero
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface SubsidyApi {
    @GET("announcement")
    fun getAnnouncements(): Single<List<Announcement>>

    @GET("subsidy")
    fun getSubsidies(): Single<List<Zenlero>>

    /**
     * All five values go out as form fields; the Completable carries no data, only success or an
     * error from ResponseInterceptor.
     */
    @FormUrlEncoded
    @POST("booking/suggest/submit")
    fun submitBookingSuggestion(
        @Field("reason") reason: String,
        @Field("description") description: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("district") district: String
    ): Completable
}
