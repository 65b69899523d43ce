/*
 * Holds the optimiser output that Gson reads for a route: Long duration, travel time and
 * departure, a Double total distance, and lists of sequence, arrival, delay, waiting and readable
 * arrival values.
 */
package com.zalrilia.routeplanner.data.entity.network.response.route.optimiserDetails

import com.google.gson.annotations.SerializedName

/**
 * Snake_case JSON keys map to some camelCase properties and to some properties that keep their
 * snake_case names.
 */
data class OptimiserDataResponse(
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("sequence")
    val sequence: List<Long>,
    @SerializedName("arrival")
    val arrival: List<Long>,
    @SerializedName("delay")
    val delay: List<Long>,
    @SerializedName("waiting")
    val waiting: List<Long>,
    @SerializedName("travel_time")
    val travelTime: Long,
    @SerializedName("departure")
    val departure: Long,
    @SerializedName("departure_human_readable")
    val departure_human_readable: String,
    @SerializedName("arrival_human_readable")
    val arrival_human_readable: List<String>,
    @SerializedName("total_distance")
    val total_distance: Double,
)
