/*
 * Retrofit declarations for booking lists and booking detail; each Single receives the data
 * element left by ResponseInterceptor, which turns an empty list into a CahayaRestException
 * instead.
 */
package app.remote.api

import com.ixrera.pupr.data.entity.BookingDetail
import com.ixrera.pupr.data.entity.Pengajuan
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface BookingApi {
    @GET("booking/list")
    fun getBookingList(): Single<List<Pengajuan>>

    @GET("booking/history")
    fun getBookingHistory(): Single<List<Pengajuan>>

    @GET("booking/detail")
    fun getBookingDetail(@Query("booking_id") bookingId: Int): Single<BookingDetail>
}
