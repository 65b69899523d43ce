/*
 * Parcelable read-only view of an optimiser result: departure, duration, travel time and total
 * distance, plus lists of arrivals, waits, sequence and delays, with readable departure and
 * arrival text.
 */
package com.zalrilia.routeplanner.data.entity.presentation.route.optimiserData;

import android.os.Parcelable;

import java.util.List;

/**
 * Interface for optimized route data
 */
public interface IOptimiserData extends Parcelable {

    Long getDeparture();

    Long getDuration();

    List<Long> getArrival();

    String getDepartureHumanReadable();

    List<String> getArrivalHumanReadable();

    List<Long> getWaiting();

    List<Long> getSequence();

    List<Long> getDelay();

    Double getTotalDistance();

    Long getTravelTime();
}
