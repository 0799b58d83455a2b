/*
 * Holds ten nullable fields that Gson fills from the JSON keys in the annotations, and implements
 * Parcelable so the record can be passed in an Intent or Bundle. A parcel stores no field names,
 * so writeToParcel and CREATOR.createFromParcel must handle the fields in the same constructor
 * order. If one read is out of step, every later value shifts.
 */
package com.ixrera.pupr.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SwadayaMandiri(
    @SerializedName("sub_district")
    val subDistrict: String? = "",

    @SerializedName("ownership")
    val ownership: String? = "",

    @SerializedName("province")
    val province: String? = "",

    @SerializedName("updated_at")
    val updatedAt: String? = "",

    @SerializedName("user_id")
    val userId: Int? = 0,

    @SerializedName("district")
    val district: String? = "",

    @SerializedName("surface_area")
    val surfaceArea: Int? = 0,

    @SerializedName("created_at")
    val createdAt: String? = "",

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("deed_ownership")
    val deedOwnership: String? = "",

) : Parcelable {

    /**
     * Strings are written with writeString, which accepts null, so only the Int fields need the
     * flag scheme below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subDistrict)
        parcel.writeString(ownership)
        parcel.writeString(province)
        parcel.writeString(updatedAt)
        // Nullable ints are written as a presence flag followed by the value
        userId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            // For null only the flag is written: userId = 7 writes 1 then 7, while null writes
            // just 0. createFromParcel reads the flag first and then skips the second readInt.
            parcel.writeInt(0)
        }
        parcel.writeString(district)
        surfaceArea?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(createdAt)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(deedOwnership)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwadayaMandiri> {
        override fun createFromParcel(parcel: Parcel): SwadayaMandiri {
            // The arguments are positional and follow the order of writeToParcel. The
            // constructor's "" and 0 defaults never apply here, so a field written as null comes
            // back as null.
            return SwadayaMandiri(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SwadayaMandiri?> {
            return arrayOfNulls(size)
        }
    }
}
