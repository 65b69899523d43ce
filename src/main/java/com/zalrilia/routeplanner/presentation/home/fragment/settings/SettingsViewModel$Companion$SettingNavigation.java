/*
 * Declares five settings navigation targets as plain enum constants with no fields or behavior.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.settings;

public enum SettingsViewModel$Companion$SettingNavigation
{
    PrivacyAndPolicy,
    TermsAndConditions,
    ChooseRouteType,
    ChooseNavigationMap,
    ChooseRendaRixMode
}
