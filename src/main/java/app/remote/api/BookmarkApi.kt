/*
 * Retrofit declarations for listing and removing bookmarks; removal posts house_id as a form field
 * to the same path as HouseApi.removeHouseBookmark and completes without data.
 */
package app.remote.api

import com.ixrera.pupr.data.entity.Bookmark
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface BookmarkApi {
    @FormUrlEncoded
    @POST("bookmark/remove")
    fun removeBookmark(@Field("house_id") houseId: Int): Completable

    @GET("bookmark/list")
    fun getBookmarks(): Single<List<Bookmark>>
}
