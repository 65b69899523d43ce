package com.zalrilia.routeplanner.data.entity.presentation.setting

/**
 * Every ISettings field, including value and both timestamps, is held as a string.
 */
data class SettingUIModel (
    override val createdAt: String,
    override val id: String,
    override val name: String,
    override val updatedAt: String,
    override val value: String
): ISettings
