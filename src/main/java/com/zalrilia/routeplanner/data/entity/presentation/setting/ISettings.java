/*
 * Read-only named setting: id, name, value, and created and updated times as strings.
 */
package com.zalrilia.routeplanner.data.entity.presentation.setting;

public interface ISettings {

    String getId();

    String getName();

    String getValue();

    String getCreatedAt();

    String getUpdatedAt();
}
