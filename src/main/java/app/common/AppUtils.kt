/*
 * Collects Android helper functions in the companion of an open class that also implements four
 * interfaces through three small overrides. The companion holds shared mutable state: appContext
 * and instantAppCache back the synchronized instant-app check, and tree sorting sets the static
 * field y on k2.f_2. The tree helpers walk f_2 nodes through their j() children, and
 * collectLeafNodes and findNode both recurse depth-first. The remaining functions stand alone:
 * AES-GCM cipher setup, text colouring and masking, permission, network, package and service
 * checks, and small numeric and character tests.
 */
package app.common

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log

import androidx.camera.core.ImageProxy


import ui.layout.f_2
import ui.layout.l_2

import ic.n9_2

import j6.g_2

import javax.crypto.SecretKey

import app.util.text.c0_2

import k2.x_2

import tc.m0_2

import org.bouncycastle.crypto.modes.GCMBlockCipher

import yb.e_2

import org.bouncycastle.crypto.params.KeyParameter

import app.flow.g1_2

/**
 * One shared object of this class is kept in the companion's instance field.
 */
open class AppUtils : mi.b_2, g_2, pf.a_2, m0_2 {

    override fun a(): Any? = n9_2.d.a().c()

    override fun b(name: String, params: Bundle) {
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag; name and params are not used.
        if (Log.isLoggable("FirebaseCrashlytics", 3))
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
    }

    override fun c(activity: Activity) {}

    companion object {
        /**
         * The application context that the cached instant-app result belongs to; isInstantApp2
         * sets it.
         */
        @JvmField
        var appContext: Context? = null
        /**
         * The cached result of isInstantApp2, reused only while the caller's application context
         * is the same object as appContext.
         */
        @JvmField
        var instantAppCache: Boolean? = null
        @JvmField
        val instance = AppUtils()


        // region CRYPTO
        @JvmStatic
        fun SecretKey.createGcmCipher(encryptMode: Boolean, nonce: ByteArray, header: ByteArray): GCMBlockCipher {
            val engine = org.bouncycastle.crypto.engines.AESEngine()
            engine.init(encryptMode, KeyParameter(this.encoded))
            return GCMBlockCipher(engine).also {
                // 128 is the authentication tag length in bits; header is authenticated as
                // associated data but not encrypted, and GCM requires that a nonce is never reused
                // with the same key for encryption.
                val params = org.bouncycastle.crypto.params.AEADParameters(
                    KeyParameter(this@createGcmCipher.encoded),
                    128,
                    nonce,
                    header
                )
                it.init(encryptMode, params)
            }
        }
        // endregion

        // region TREE UTILS
        @JvmStatic
        fun collectLeafNodes(root: f_2, collector: MutableList<x_2>): List<x_2> {
            // When r() is false the node contributes nothing, and the collector comes back
            // unchanged.
            return if (root.r()) {
                val children = root.j()
                // Only children whose r() is true are kept, and each is wrapped together with its
                // parent so the wrappers can be sorted.
                val structured = ArrayList(children.filter { it.r() }.map { k2.f_2(root, it) })
                var sorted: List<k2.f_2> = emptyList()

                // Sort with the first ordering mode and fall back to the second one if it fails
                try {
                    // y is a static field shared by every k2.f_2 and keeps whichever value the
                    // last sort used; Java's list sort throws IllegalArgumentException when a
                    // comparator breaks its contract, and a failure in the second mode propagates
                    // to the caller.
                    k2.f_2.y = 1
                    sorted = structured.toMutableList().also { it.sort() }
                }
                catch (e: IllegalArgumentException) {
                    k2.f_2.y = 2
                    sorted = structured.toMutableList().also { it.sort() }
                }

                sorted.map { it.d }
                    .forEach {
                        // apply returns the non-null result of q, so each node is either added or,
                        // when q gives null, descended into; the collected nodes therefore follow
                        // the sorted order, depth-first.
                        c0_2.q(it)?.apply { collector.add(this) }
                            ?: collectLeafNodes(it, collector)
                    }
                collector
            } else collector
        }

        @JvmStatic
        fun f_2.resolveNodeInfo(): l_2 {
            // Tries p first, then q, and falls back to i2 when both are null.
            return c0_2.p(this) ?: c0_2.q(this) ?: i2
        }

        @JvmStatic
        fun f_2.findNode(predicate: (f_2) -> Boolean): f_2? {
            // This is a pre-order depth-first search: the node is tested before its children, the
            // return inside forEach leaves findNode with the first match, and the result is null
            // when nothing matches.
            if (predicate(this)) return this
            j().forEach { it.findNode(predicate)?.also { return it } }
            return null
        }
        // endregion

        // region UI
        @JvmStatic
        fun recognizePostCode(image: ph.a_2,
                              textRecognizer: rh.b_2,
                              onPostCodeFound: (String) -> Unit,
                              onNotFound: () -> Unit,
                              cameraImage: ImageProxy?) {
            // Exceptions while starting recognition are printed and reported through
            // onNotFound, and the frame is closed.
            try {
                val result = textRecognizer.K(image)
                result.f(g1_2(onNotFound, onPostCodeFound, 3))
                    .d(t.m0_2.x_3)
                    .b(mf.a_2(cameraImage, 6))
            } catch (e: Exception) {
                // When cameraImage is null nothing is closed, but onNotFound still runs.
                e.printStackTrace()
                cameraImage?.close()
                onNotFound()
            }
        }

        @JvmStatic
        fun Context.getColorInt(colorRes: Int): Int = androidx.core.content.ContextCompat.getColor(this, colorRes)
        @JvmStatic
        fun Context.getColorStateList(colorRes: Int): ColorStateList? = androidx.core.content.ContextCompat.getColorStateList(this, colorRes)
        @JvmStatic
        fun Context.getActionBarHeight(): Int {
            val attrs = obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
            // The result is -1 when the theme defines no action bar size.
            val actionBarHeight = attrs.getDimensionPixelSize(0, -1)
            // The value is read out before the TypedArray is recycled, because the array must not
            // be used after recycle().
            attrs.recycle()
            return actionBarHeight
        }
        // endregion

        // The forms the pricing cards call these by (the context or text as the first argument).
        @JvmStatic @JvmName("colorStateListOf")
        fun getColorStateList(context: Context, colorRes: Int): ColorStateList? = context.getColorStateList(colorRes)
        @JvmStatic @JvmName("colorTextOf")
        fun colorText(text: CharSequence, color: Int): CharSequence = text.colorText(color)

        // region STRING UTILS
        @JvmStatic
        fun CharSequence.colorText(color: Int): CharSequence =
            SpannableString(this).apply {
                // The span covers the whole text, and with SPAN_EXCLUSIVE_INCLUSIVE any text
                // inserted at the end also takes the colour.
                setSpan(ForegroundColorSpan(color), 0, this@colorText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }

        // Keeps the first five and the last three characters and masks the rest with '*'
        @JvmStatic
        fun CharSequence.maskSensitive(): String {
            val leadingEnd = length.coerceAtMost(5)
            val leading = subSequence(0, leadingEnd)
            // trailingIndex never falls below leadingEnd, so the two parts cannot overlap:
            // "ABCDEFGHIJ" gives leading "ABCDE", trailing index 7, end "HIJ" and two stars, which
            // makes "ABCDE**HIJ", while any text of eight characters or fewer, such as "ABCDEF",
            // comes back unmasked.
            val trailingIndex = (length - (length.coerceAtMost(3))).coerceAtLeast(leadingEnd)
            val end = subSequence(trailingIndex, this.length)
            return leading.toString() +
                    "*".repeat(length -(leading.length + end.length)) +
                    end
        }
        // endregion

        // region UTILS
        @JvmStatic
        fun hasOverlayPermission(context: Context): Boolean =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) true
            else Settings.canDrawOverlays(context)

        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean{
            // The result is false when the connectivity service is not available.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            // From Android 10 only the active network's INTERNET capability is checked, which does
            // not mean the connection has been validated, and having no active network gives
            // false; older versions accept any connected network.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            }
            else connectivityManager.allNetworkInfo.any { it?.isConnected ?: false }
        }

        /** The status bar's height in pixels, from the system dimension; 0 when the system has none. */
        @JvmStatic
        fun getStatusBarHeight(activity: Activity): Int {
            val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
        }

        @JvmStatic
        fun isPackageInstalled(context: Context, packageName: String): Boolean {
            return try{
                // Flags 0 ask for no extra details; an unknown package throws
                // NameNotFoundException, which becomes false.
                context.packageManager.getPackageInfo(packageName, 0)
                true
            }
            catch (e: PackageManager.NameNotFoundException){ false }
        }

        @JvmStatic
        inline fun _matches_(char1: Char, char2: Char, ignoreCase: Boolean): Boolean =
            if (!ignoreCase)
                char1 == char2
            else {
                // Characters are compared in upper case and then through the lower case of those
                // upper-case forms, because some characters whose upper-case forms differ still
                // share a lower-case form; 'a' and 'A' both become 'A' and match at the first
                // test.
                val ch1 = Character.toUpperCase(char1)
                val ch2 = Character.toUpperCase(char2)
                ch1 == ch2 || Character.toLowerCase(ch1) == Character.toLowerCase(ch2)
            }
        // endregion

        // region DATA TYPES
        @JvmStatic
        fun packAsLong(left: Int): Long =
            with (c2.a_2.a) {
                (left.toLong() shl 32) or (0L and 4294967295L)
            }
        // endregion

        // region SYSTEM
        @Synchronized
        @JvmStatic
        fun Context.isInstantApp2(): Boolean{
            // The result is cached per application context: a call with the same application
            // context object returns instantAppCache, while a different one recomputes and
            // replaces both fields, and @Synchronized runs the check and the update under one
            // lock.
            val currentContext = this.applicationContext
            val cachedContext = AppUtils.appContext
            if (cachedContext != null) {
                val cached = instantAppCache
                if (cached != null && cachedContext === currentContext) return cached
            }
            instantAppCache = null
            instantAppCache = if (e_2.a()) currentContext.packageManager.isInstantApp else{
                try {
                    // Outside the e_2.a() branch, finding this runtime class through the context's
                    // class loader counts as an instant app, and ClassNotFoundException gives
                    // false.
                    classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    true
                } catch (e: ClassNotFoundException){ false }
            }
            AppUtils.appContext = currentContext
            return instantAppCache!!
        }

        @JvmStatic
        fun Context.isServiceRunning(serviceClass: Class<*>): Boolean{
            val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            manager.getRunningServices(Integer.MAX_VALUE).forEach {
                // The first service whose class name matches decides the result, and its
                // foreground flag is returned, so a matching service running in the background
                // gives false; since Android 8, getRunningServices reports only the caller's own
                // services.
                if (serviceClass.name == it.service.className) return it.foreground
            }
            return false
        }
        // endregion

        // region GENERAL UTILS
        // Spreads the bits of the hash code
        @JvmStatic
        fun Any?.hashObject(): Int{
            // A null receiver hashes to 0, so the result is 0; any other hash is multiplied,
            // rotated left by 15 bits and multiplied again, and overflow wraps as Int arithmetic
            // does.
            val valInt = this?.hashCode() ?: 0
            return Integer.rotateLeft(0xcc9e2d51.toInt() * valInt, 15) * 0x1b873593
        }
        /**
         * fraction is not clamped: start 10, stop 20 and fraction 0.25 give 12.5, and fraction 2
         * gives 30.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float) = (1 - fraction) * start + fraction * stop
        // endregion

        // region ENCODING
        @JvmStatic
        inline fun Byte.isAscii(): Boolean = this >= 0
        /**
         * Signed bytes -128 to -65 are 0x80 to 0xBF, the UTF-8 continuation bytes, so this is true
         * for every other byte, ASCII included.
         */
        @JvmStatic
        inline fun Byte.isUtf8LeadByte(): Boolean = this > -65
        /**
         * isSpaceChar adds non-breaking spaces, which isWhitespace rejects.
         */
        @JvmStatic
        inline fun Char.isWhitespaceChar(): Boolean{ return Character.isWhitespace(this) || Character.isSpaceChar(this) }

        /**
         * hypot avoids overflow in the squared terms; (0,0) to (3,4) gives 5.
         */
        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float =
            Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()

        @JvmStatic
        inline fun Int.checkRadix(): Int {
            // The range is inclusive, so 2 and 36 pass and 37 throws; the receiver is returned so
            // the call can be chained.
            if (!IntRange(2, 36).contains(this)) {
                throw IllegalArgumentException("radix $this was not in valid range ${IntRange(2, 36)}")
            }
            return this
        }
        // endregion
    }
}
