/*
 * Holds an address, postcode and coordinates for creating a point.
 */
package com.zalrilia.routeplanner.data.entity.presentation.route.point

data class CreatePointUI(
    val address: String,
    val postcode: String,
    val lat: Double,
    val lon: Double
){
}
