/*
 * Pairs two bottom-dialog flags: collapsed state and whether route actions are shown.
 */
package com.zalrilia.routeplanner.data.entity.presentation.dialog

data class BottomDialogSettingsUI(
    val isCollapsed: Boolean,
    val isRouteActionsShown: Boolean
)
