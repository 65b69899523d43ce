/*
 * Holds optional display text for total distance, driving time, journey time and delay; all
 * default to null.
 */
package com.zalrilia.routeplanner.data.entity.presentation.optimiser_delay

data class DelayDetails(
    var totalDistance: String? = null,
    var drivingFor: String? = null,
    val journeyTime: String? = null,
    var delay: String? = null
)
