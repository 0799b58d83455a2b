/*
 * Retrofit declarations for the plain string lists behind location and job choices; cities are
 * fetched per province name and districts per city name.
 */
package app.remote.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApi {
    @GET("province")
    fun getProvinces(): Single<List<String>>

    @GET("city")
    fun getCities(@Query("province") province: String): Single<List<String>>

    @GET("district")
    fun getDistricts(@Query("city") city: String): Single<List<String>>

    @GET("job")
    fun getJobs(): Single<List<String>>
}
