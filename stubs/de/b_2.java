package de;

/** Stand-in for Play Core's InstallStateUpdatedListener under its obfuscated name de.b_2: a(state) = onStateUpdate. */
public interface b_2 {
    void a(Object state);
}
