/*
 * Names the three actions offered on the profile screen.
 */
package com.zalrilia.routeplanner.common.type;

public enum ProfileActionType {
    PERSONAL_DATA,
    CHANGE_PASSWORD,
    RESTORE_DELETED
}
