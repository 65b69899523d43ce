package app.ui.callback

import com.zalrilia.routeplanner.common.type.MarkerColors

/** The settings screen's stop-colour listener: the colour picked in the stop colour dialog. */
interface StopColorListener : ListListener<MarkerColors>
