/*
 * Describes one channel row as a Room entity that can also travel in a Bundle. Parcelable is met
 * by writing the whole object through Java serialization, and CREATOR reads it back with a cast.
 * selected is ignored by Room but is still serialized with the rest.
 */
package com.jalvavia.tvmanager.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime
import java.io.Serializable

/**
 * A channel of a profile, one row of the Channel table (columns in ChannelDaoImpl's order). Rows
 * with original = true come from the portal; the others are copies of them in history ("-1"),
 * favourites ("-3") or a custom category. selected is not stored.
 */
@Entity
data class Channel(
    @PrimaryKey(autoGenerate = true) val uuid: Long? = null,
    @ColumnInfo(name = "id") val channelId: String? = null,
    val profileId: String? = null,
    val categoryId: String? = null,
    val number: Int? = null,
    val name: String? = null,
    val alias: String? = null,
    val link: String? = null,
    val logo: String? = null,
    val censored: Boolean? = null,
    @ColumnInfo(name = "lock") var locked: Boolean? = null,
    val epgLink: String? = null,
    val original: Boolean? = null,
    val dvr: Boolean? = null,
    @ColumnInfo(name = "hide") val hidden: Boolean? = null,
    val addedTime: OffsetDateTime? = null,
    @Ignore val selected: Boolean = false,
) : Parcelable, Serializable {

    override fun describeContents() = 0

    /**
     * Writes the whole object with Java serialization and ignores flags, so every field type,
     * OffsetDateTime included, must be Serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object CREATOR : Parcelable.Creator<Channel> {
        // The cast throws ClassCastException if the parcel holds some other object at this point.
        override fun createFromParcel(source: Parcel) = source.readSerializable() as Channel
        override fun newArray(size: Int) = arrayOfNulls<Channel>(size)
    }
}
