package com.google.android.gms.auth.api.signin;

/** Stand-in for Google Sign-In's GoogleSignInAccount; callers only name the type (no one is ever signed in here). */
public class GoogleSignInAccount {
}
