/*
 * Retrofit declarations for account and profile calls. Login, register and the profile updates
 * return the UserData from the response's data element, which a caller can keep with
 * SessionManager.saveUserData. A token sent in meta is stored by ResponseInterceptor rather than
 * returned here. The form and multipart variants of an update post to the same path.
 */
package app.remote.api

import com.ixrera.pupr.data.entity.SwadayaMandiri
import com.ixrera.pupr.data.entity.UserData
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface UserApi {

    /**
     * An error status from login arrives as a CahayaRestException; codes 400 and 500 also clear
     * the stored session, including any earlier token.
     */
    @FormUrlEncoded
    @POST("login")
    fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): Single<UserData>

    @FormUrlEncoded
    @POST("register")
    fun register(
        @Field("phone") phone: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): Single<UserData>

    @FormUrlEncoded
    @POST("forgot-password")
    fun forgotPassword(@Field("email") email: String): Completable

    // Data Diri
    @FormUrlEncoded
    @POST("profile/firstdata/update")
    fun updateFirstData(
        @Field("name") name: String,
        @Field("occupation") occupation: String,
        @Field("district") district: String,
        @Field("city") city: String,
        @Field("province") province: String,
        @Field("is_house") isHouse: Int,
        @Field("nik") nik: String,
        @Field("is_married") isMarried: Int,
        @Field("children") children: Int,
        @Field("interest") interest: String,
        @Field("subsidy") subsidy: String,
        @Field("salary") salary: String
    ): Single<UserData>

    @FormUrlEncoded
    @POST("profile/mypersonal/update")
    fun updatePersonalData(
        @Field("name") name: String,
        @Field("nik") nik: String,
        @Field("phone_number") phoneNumber: String,
        @Field("email") email: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("district") district: String,
        @Field("is_married") isMarried: Int,
        @Field("children") children: Int
    ): Single<UserData>

    @Multipart
    @POST("profile/mypersonal/update")
    fun updatePersonalMultipart(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part newFileKtp: MultipartBody.Part
    ): Single<UserData>

    // Informasi Pekerjaan
    @FormUrlEncoded
    @POST("profile/myjob/update")
    fun updateJobData(
        @Field("occupation") occupation: String,
        @Field("job_status") jobStatus: String,
        @Field("work_experience") workExperience: String,
        @Field("salary") salary: String
    ): Single<UserData>

    @Multipart
    @POST("profile/myjob/update")
    fun updateJobMultipart(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part newFileCertificate: MultipartBody.Part
    ): Single<UserData>

    /**
     * Sends only is_house, interest and subsidy, three of the fields that updateFirstData also
     * posts.
     */
    @FormUrlEncoded
    @POST("profile/interest/update")
    fun updateInterest(
        @Field("is_house") isHouse: Int,
        @Field("interest") interest: String,
        @Field("subsidy") subsidy: String
    ): Single<UserData>

    /**
     * surfaceArea is sent as a number, and a successful call returns no data.
     */
    @FormUrlEncoded
    @POST("subsidy/submit")
    fun submitSubsidy(
        @Field("deed_ownership") deedOwnership: String,
        @Field("ownership") ownership: String,
        @Field("province") province: String,
        @Field("district") district: String,
        @Field("sub_district") subDistrict: String,
        @Field("surface_area") surfaceArea: Int
    ): Completable

    @GET("subsidy/data")
    fun getSubsidyData(): Single<SwadayaMandiri>
}
