package com.zalrilia.routeplanner.common.type;

/**
 * Constants share names with the enums RouteType, NavigationMap and RendaRixMode.
 */
public enum SettingDetailsType {
    RouteType,
    NavigationMap,
    RendaRixMode;
}
