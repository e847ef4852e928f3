package com.tools.countdown.db.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * An image record (a row of the `file` table). Parcelable by hand, so the field order in
 * writeToParcel must match the read order in CREATOR. [id] is 0 until the row is read back.
 */
data class FileEntity(
    val fileName: String,
    var filePath: String,
    var fileDesc: String,
    val fileType: Long,
    val fileDate: String,
    val createTimestamp: Long = System.currentTimeMillis(),
    val id: Long = 0,
) : Parcelable {

    /**
     * The order is string, string, string, long, string, long, long. It mirrors the constructor
     * parameters that createFromParcel reads into.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeString(fileDesc)
        parcel.writeLong(fileType)
        parcel.writeString(fileDate)
        parcel.writeLong(createTimestamp)
        parcel.writeLong(id)
    }

    /**
     * 0 means there are no file descriptors in the parcel.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileEntity> {
            // Each !! throws if a null string was written. writeToParcel only writes non-null
            // fields, so this holds for parcels it produced.
            override fun createFromParcel(parcel: Parcel): FileEntity = FileEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
            )

            // The slots start as null and the caller fills them.
            override fun newArray(size: Int): Array<FileEntity?> = arrayOfNulls(size)
        }
    }
}
