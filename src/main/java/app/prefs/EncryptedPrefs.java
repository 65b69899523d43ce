/*
 * Base for the app's preference stores. The constructor makes sure a 256-bit AES-GCM key exists in
 * the Android key store under a fixed alias. It then opens an EncryptedSharedPreferences file
 * named by the subclass, and if opening fails it wipes that file and tries once more.
 * createPreferences gets or creates the Tink keysets in that same file, both wrapped by the key
 * store key, and returns the library-built store. Subclasses read and write through
 * getSharedPreferences-style getters and use the shared Gson for JSON values, and any setup
 * exception leaves the constructor unwrapped through rethrow.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

/**
 * Abstract only so that each store is a subclass passing its own file name; it declares no
 * abstract methods.
 */
public abstract class EncryptedPrefs {

    /**
     * A Gson with default settings, shared by subclasses to turn stored values to and from JSON
     * strings.
     */
    public final Gson gson = new GsonBuilder().create();

    /**
     * Assigned at the end of the constructor; it is public and not final, and all four getters
     * return whatever it holds at the time.
     */
    public SharedPreferences sharedPreferences;

    public EncryptedPrefs(Context context, String prefName) {
        // Every Throwable from the steps below, checked or not, reaches the catch at the end and
        // is thrown again as it is.
        try {
            // AES-256 GCM master key, purposes 3 = encrypt | decrypt
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            context.getApplicationContext();
            // The spec is compared against fixed requirements: the alias, a 256-bit key, GCM only,
            // both purposes, no padding, and time-bound rather than per-operation authentication.
            // A mismatch throws IllegalArgumentException before the key store is touched.
            if (!"_androidx_security_master_key_".equals(spec.getKeystoreAlias())) {
                throw new IllegalArgumentException("KeyGenParamSpec's key alias does not match provided alias ("
                        + "_androidx_security_master_key_" + " vs " + spec.getKeystoreAlias());
            }
            // The MasterKeys class object is the lock, so the alias check and key creation below
            // exclude any other code that synchronizes on that same class.
            Object keyLock = MasterKeys.class;
            if (spec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got "
                        + spec.getKeySize() + " bits");
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got "
                        + Arrays.toString(spec.getBlockModes()));
            }
            if (spec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                        + spec.getPurposes());
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got "
                        + Arrays.toString(spec.getEncryptionPaddings()));
            }
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            // Create the master key in the Android key store if it does not exist yet
            synchronized (keyLock) {
                String keystoreAlias = spec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // Loading with null just initializes the Android key store. The alias check lets
                // generation run only when no key exists yet, so later instances reuse the key and
                // data encrypted under it stays readable.
                keyStore.load(null);
                if (!keyStore.containsAlias(keystoreAlias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(spec);
                        keyGenerator.generateKey();
                    } catch (ProviderException e) {
                        // Key store provider failures are unchecked; wrapping them in
                        // GeneralSecurityException keeps their message and cause.
                        throw new GeneralSecurityException(e.getMessage(), e);
                    }
                }
            }
            String keyAlias = spec.getKeystoreAlias();
            String keyHolder = keyAlias;

            SharedPreferences preferences;
            try {
                // If opening fails, the plain file of the same name is cleared, which drops stored
                // keysets and values alike, and creation runs once more. clear() takes effect in
                // memory at once even though apply() writes later. A second failure is not caught
                // here and goes to the outer catch.
                preferences = createPreferences(context, prefName, keyHolder);
            } catch (Exception ex) {
                // Unreadable preferences are wiped and created again
                context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().clear().apply();
                preferences = createPreferences(context, prefName, keyHolder);
            }
            this.sharedPreferences = preferences;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the constructor end here under
            // the language's flow rules.
            throw rethrow(thrown);
        }
    }

    /**
     * Registers Tink's AEAD and deterministic AEAD types, then reads or creates two keysets inside
     * the preferences file prefName. The AES256-SIV keyset is deterministic, so an entry name
     * always encrypts to the same text and lookups by name work. The AES256-GCM keyset encrypts
     * values, and both are wrapped by the key store key named by keyHolder.
     */
    public final SharedPreferences createPreferences(
            Context context,
            String prefName,
            String keyHolder
    ) throws GeneralSecurityException, IOException {
        String keyAlias = keyHolder;

        DeterministicAeadConfig.register();
        AeadConfig.register();

        Context applicationContext = context.getApplicationContext();

        AndroidKeysetManager.Builder daeadBuilder = new AndroidKeysetManager.Builder();
        daeadBuilder.withKeyTemplate(KeyTemplates.get("AES256_SIV"));
        daeadBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", prefName);
        String daeadKeyUri = "android-keystore://" + keyAlias;
        if (!daeadKeyUri.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
        daeadBuilder.withMasterKeyUri(daeadKeyUri);
        AndroidKeysetManager daeadKeysetManager = daeadBuilder.build();
        KeysetHandle daeadKeysetHandle;
        synchronized (daeadKeysetManager) {
            // getKeysetHandle reads the stored keyset, or generates one from the template and
            // stores it encrypted under the master key if none is stored yet.
            daeadKeysetHandle = daeadKeysetManager.getKeysetHandle();
        }

        AndroidKeysetManager.Builder aeadBuilder = new AndroidKeysetManager.Builder();
        aeadBuilder.withKeyTemplate(KeyTemplates.get("AES256_GCM"));
        aeadBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", prefName);
        String aeadKeyUri = "android-keystore://" + keyAlias;
        if (!aeadKeyUri.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
        aeadBuilder.withMasterKeyUri(aeadKeyUri);
        AndroidKeysetManager aeadKeysetManager = aeadBuilder.build();
        KeysetHandle aeadKeysetHandle;
        synchronized (aeadKeysetManager) {
            aeadKeysetHandle = aeadKeysetManager.getKeysetHandle();
        }

        // getPrimitive throws GeneralSecurityException when a keyset gives no usable primitive,
        // and that failure reaches the constructor's wipe-and-retry.
        DeterministicAead daead = daeadKeysetHandle.getPrimitive(DeterministicAead.class);
        Aead aead = aeadKeysetHandle.getPrimitive(Aead.class);

        // The library's public create() wraps the same file with these same two keysets.
        return EncryptedSharedPreferences.create(
                prefName,
                keyAlias,
                applicationContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );
    }

    /**
     * This getter and the three below return the same field and differ only in name.
     */
    public final SharedPreferences getSharedPref() {
        return sharedPreferences;
    }

    public final SharedPreferences sharedPreferences() {
        return sharedPreferences;
    }

    public final SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public final SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    /**
     * At the call site T is inferred as RuntimeException, so the unchecked cast lets any
     * Throwable, checked ones included, be thrown unchanged without wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
