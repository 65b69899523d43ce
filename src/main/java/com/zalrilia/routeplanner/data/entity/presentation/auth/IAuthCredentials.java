/*
 * Read-only view of access and refresh tokens, their type and an expiry value.
 */
package com.zalrilia.routeplanner.data.entity.presentation.auth;

public interface IAuthCredentials {
    String getAccessToken();

    String getRefreshToken();

    String getTokenType();

    Integer getExpiresIn();
}
