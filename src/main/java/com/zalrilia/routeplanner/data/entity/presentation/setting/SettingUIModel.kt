/*
 * Holds one setting record as five immutable strings and serves each through its ISettings getter;
 * data class equality and copy cover all five fields.
 */
package com.zalrilia.routeplanner.data.entity.presentation.setting

data class SettingUIModel (
    private val createdAt: String,
    private val id: String,
    private val name: String,
    private val updatedAt: String,
    private val value: String
): ISettings {
    override fun getCreatedAt(): String = createdAt
    override fun getId(): String = id
    override fun getName(): String = name
    override fun getUpdatedAt(): String = updatedAt
    override fun getValue(): String = value
}
