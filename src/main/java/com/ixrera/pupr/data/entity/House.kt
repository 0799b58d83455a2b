/*
 * A house listing parsed from JSON by Gson through the SerializedName keys and passed between
 * screens as a Parcelable. writeToParcel flattens the 21 properties into a Parcel.
 * CREATOR.createFromParcel rebuilds a House by reading them back in the same sequence and handing
 * them to the primary constructor by position. Nullable strings round-trip as null, and photo
 * comes back as an ArrayList.
 */
package com.ixrera.pupr.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * price may be fractional; the screens show it truncated to Int. bookmark is per current user and
 * is changed in place when the user toggles it.
 */
data class House(
    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String?,

    @SerializedName("address")
    var address: String?,

    @SerializedName("photo")
    var photo: List<String>,

    @SerializedName("price")
    var price: Double,

    @SerializedName("bedroom")
    var bedroom: Int,

    @SerializedName("bathroom")
    var bathroom: Int,

    @SerializedName("bookmark")
    var bookmark: Boolean,

    @SerializedName("province")
    var province: String?,

    @SerializedName("city")
    var city: String?,

    @SerializedName("district")
    var district: String?,

    @SerializedName("sub_district")
    var sub_district: String?,

    @SerializedName("type")
    var type: String?,

    @SerializedName("unit_type")
    var unitType: String?,

    @SerializedName("capacity")
    var capacity: String?,

    @SerializedName("bathroom_type")
    var bathroom_type: String?,

    @SerializedName("land_area")
    var land_area: String?,

    @SerializedName("building_area")
    var building_area: String?,

    @SerializedName("electricity")
    var electricity: String?,

    @SerializedName("developer_name")
    var developerName: String?,

    @SerializedName("phone_number")
    var phone_number: String?
) : Parcelable {

    /**
     * The write order here is the wire format: createFromParcel reads the same values in exactly
     * this order, so both methods change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(address)
        // Writes the size followed by each string; createStringArrayList reads it back.
        parcel.writeStringList(photo)
        parcel.writeDouble(price)
        parcel.writeInt(bedroom)
        parcel.writeInt(bathroom)
        // Stored as a byte: true writes 1 and false writes 0; createFromParcel turns any non-zero
        // byte back into true.
        parcel.writeByte(if (bookmark) 1 else 0)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(sub_district)
        parcel.writeString(type)
        parcel.writeString(unitType)
        parcel.writeString(capacity)
        parcel.writeString(bathroom_type)
        parcel.writeString(land_area)
        parcel.writeString(building_area)
        parcel.writeString(electricity)
        parcel.writeString(developerName)
        parcel.writeString(phone_number)
    }

    /**
     * 0 means there are no special objects, such as file descriptors, in the flattened data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<House> {
        /**
         * Reads the values in writeToParcel's order. The !! on the photo list holds for parcels
         * written by writeToParcel, because a non-null photo list never writes the null marker.
         */
        override fun createFromParcel(parcel: Parcel): House {
            // Arguments are positional, so each read fills the constructor parameter at the same
            // position. Swapping the reads for city and district would still compile but would
            // exchange their values.
            return House(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readByte() != 0.toByte(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used by Parcel when reading arrays of House; slots start as null.
         */
        override fun newArray(size: Int): Array<House?> {
            return arrayOfNulls(size)
        }
    }
}
