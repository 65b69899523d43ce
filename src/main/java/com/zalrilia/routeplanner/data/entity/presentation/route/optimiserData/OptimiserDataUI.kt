/*
 * Carries a route optimiser result and exposes it through IOptimiserData, with each getter
 * returning its constructor value unchanged. It is also Parcelable. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order. Each
 * nullable number or list is preceded by an int flag, 0 for null and 1 for present. Lists also
 * write their size before their elements.
 */
package com.zalrilia.routeplanner.data.entity.presentation.route.optimiserData

import android.os.Parcel
import android.os.Parcelable

data class OptimiserDataUI(
    private val duration: Long?,
    private val sequence: List<Long>?,
    private val arrival: List<Long>?,
    private val delay: List<Long>?,
    private val waiting: List<Long>?,
    private val travelTime: Long?,
    private val departure: Long?,
    private val departureHumanReadable: String?,
    private val arrivalHumanReadable: List<String>?,
    private val totalDistance: Double?
): IOptimiserData, Parcelable {
    override fun getDuration(): Long? = duration
    override fun getSequence(): List<Long>? = sequence
    override fun getArrival(): List<Long>? = arrival
    override fun getDelay(): List<Long>? = delay
    override fun getWaiting(): List<Long>? = waiting
    override fun getTravelTime(): Long? = travelTime
    override fun getDeparture(): Long? = departure
    override fun getDepartureHumanReadable(): String? = departureHumanReadable
    override fun getArrivalHumanReadable(): List<String>? = arrivalHumanReadable
    override fun getTotalDistance(): Double? = totalDistance

    /**
     * Named CREATOR so that Android's Parcelable mechanism can find it; it must stay in step with
     * writeToParcel field by field.
     */
    companion object CREATOR : Parcelable.Creator<OptimiserDataUI> {
        override fun createFromParcel(parcel: Parcel): OptimiserDataUI {

            // A flag of 0 yields null; any other value means a long follows, e.g. duration 500
            // arrives as 1 then 500.
            val duration = if (parcel.readInt() == 0) null else parcel.readLong()

            val sequence = if (parcel.readInt() == 0) null else {
                // The size comes before the elements, so a list [4, 7] is read as flag 1, size 2,
                // then 4 and 7.
                val arraySize = parcel.readInt()
                List(arraySize) { parcel.readLong() }
            }

            val arrival = if (parcel.readInt() == 0) null else {
                val arraySize = parcel.readInt()
                List(arraySize) { parcel.readLong() }
            }

            val delay = if (parcel.readInt() == 0) null else {
                val arraySize = parcel.readInt()
                List(arraySize) { parcel.readLong() }
            }

            val waiting = if (parcel.readInt() == 0) null else {
                val arraySize = parcel.readInt()
                List(arraySize) { parcel.readLong() }
            }

            val travelTime = if (parcel.readInt() == 0) null else parcel.readLong()

            val departure = if (parcel.readInt() == 0) null else parcel.readLong()
            // readString and writeString encode null themselves, so this field needs no separate
            // flag.
            val departureHumanReadable = parcel.readString()

            // Pairs with writeStringList, which stores its own length and marks a null list, so
            // null comes back as null.
            val arrivalHumanReadable = parcel.createStringArrayList()

            val totalDistance = if (parcel.readInt() == 0) null else parcel.readDouble()

            return OptimiserDataUI(duration,
                sequence,
                arrival,
                delay,
                waiting,
                travelTime,
                departure,
                departureHumanReadable,
                arrivalHumanReadable,
                totalDistance)
        }

        override fun newArray(size: Int): Array<OptimiserDataUI?> = arrayOfNulls(size)
    }

    /**
     * 0 means no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of writes here fixes the parcel layout, so any field added must be placed at the
     * same position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        if (duration == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(duration)
        }

        if (sequence == null) out.writeInt(0) else {
            out.writeInt(1)
            // An empty list writes 1 then 0, which stays distinct from a null list that writes
            // only 0.
            out.writeInt(sequence.size)
            sequence.forEach { out.writeLong(it!!) }
        }
        if (arrival == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(arrival.size)
            arrival.forEach { out.writeLong(it!!) }
        }
        if (delay == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(delay.size)
            delay.forEach { out.writeLong(it!!) }
        }
        if (waiting == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(waiting.size)
            waiting.forEach { out.writeLong(it!!) }
        }
        if (travelTime == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(travelTime)
        }
        if (departure == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(departure)
        }
        // Written without a flag, matching the plain readString on the reading side.
        out.writeString(departureHumanReadable)
        out.writeStringList(arrivalHumanReadable)
        if (totalDistance == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(totalDistance)
        }
    }
}
