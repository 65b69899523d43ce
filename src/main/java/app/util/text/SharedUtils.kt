/*
 * A grab bag of static helpers and a small resolver/extractor class. The largest group is
 * fixed-width modular arithmetic on twelve-word IntArrays against fieldPrime. multiply and square
 * build a 24-word product, reduceWide folds it back, and it finishes through addSmall and
 * incrementMod. addModPrime and conditionalSub fix up carries and borrows with the same word
 * patterns, all writing in place into caller arrays. The rest covers byte and long XOR, checked
 * concatenation, LiveData observation, clickable template text, and focus-node searches over
 * LayoutNode trees. It also packs float bits into longs and builds a TextScanner from registered
 * components.
 */
package app.util.text

import android.graphics.Typeface
import android.support.v4.media.IntArrayMath
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import animations.ActionSpan
import app.common.getColorInt
import com.google.mlkit.vision.text.internal.TextRecognizerImpl
import components.ComponentProvider
import digests.DigestTypes
import androidx.compose.ui.Modifier
import ids.DigestId
import androidx.compose.ui.graphics.graphicsLayer
import options.OptionsBase
import recognition.RecognizedText
import recognition.ScannerOptions
import recognition.TextScanner
import scanning.ScannerFactory
import scanning.ScannerTask
import sdk.ComponentContext
import shared.CoroutineUtils
import shared.Resolver
import source.SourceLeaf
import source.SourceNode
import tasks.Extractor
import types.ClassRef
import ui.focus.FocusNode
import ui.layout.LayoutModifierNode
import ui.layout.LayoutNode
import wrappers.WrappedSource
import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Objects
import java.util.concurrent.Executor

/**
 * Serves both roles through its companion instances: get hands out whatever ComponentProvider's
 * current component creates, and resolve turns a recognized entry into its text.
 */
class SharedUtils: Resolver, Extractor {
    override fun get(): Any? = ComponentProvider.instance.get().create()

    /**
     * The value must be a RecognizedText.Entry or the cast throws ClassCastException; a null text
     * becomes the empty string, so callers never receive null.
     */
    override fun resolve(value: Any?): Any = (value as RecognizedText.Entry).text ?: ""

    companion object {
        /**
         * Mutable and nullable; no code here reads or assigns it, so whoever uses it must set it
         * first.
         */
        @JvmField
        var cache: ServiceFactory? = null

        /**
         * Two distinct instances with no state of their own, so they behave the same.
         */
        @JvmField
        val instance = SharedUtils()
        @JvmField
        val altInstance = SharedUtils()

        // Field prime as twelve little-endian 32-bit words.
        @JvmField
        val fieldPrime = intArrayOf(-1, 0, 0, -1, -2, -1, -1, -1, -1, -1, -1, -1)

        /**
         * Wider constants of 24 and 17 words, kept beside fieldPrime; none of the methods here
         * reads them.
         */
        @JvmField
        val fieldPrimeExt = intArrayOf(1, -2, 0, 2, 0, -2, 0, 2, 1, 0, 0, 0, -2, 1, 0, -2, -3, -1, -1, -1, -1, -1, -1, -1)

        @JvmField
        val fieldPrimeExtInverse = intArrayOf(-1, 1, -1, -3, -1, 1, -1, -3, -2, -1, -1, -1, 1, -2, -1, 1, 2)

        /**
         * Writes x + y into z; a nonzero result from IntArrayMath.add means the sum overflowed
         * twelve words. In that case, or when the top word is all ones and z is at least
         * fieldPrime, one incrementMod pass reduces it.
         */
        @JvmStatic
        fun addModPrime(x: IntArray, y: IntArray, z: IntArray) {
            if (IntArrayMath.add(12, x, y, z) != 0 || z[11] == -1 && IntArrayMath.isGreaterOrEqual(12, z, fieldPrime))
                incrementMod(z)
        }
        @JvmStatic
        fun addSmall(x: Int, z: IntArray) {
            // Adds the signed small value x into z using the same word pattern as incrementMod: +x
            // at word 0, −x at word 1, +x at words 3 and 4. The carry is signed Long, so shr 32
            // carries borrows as −1.
            var c: Long = 0
            if (x != 0) {
                c += (z[0].toLong() and 0xFFFFFFFFL) + (x.toLong() and 0xFFFFFFFFL)
                z[0] = c.toInt()
                c = (c shr 32) - (x.toLong() and 0xFFFFFFFFL)
                c += (z[1].toLong() and 0xFFFFFFFFL)
                z[1] = c.toInt()
                c = (c shr 32)
                // Word 2 takes no share of x, so it only changes when a carry arrives from word 1.
                if (c != 0L) {
                    c += (z[2].toLong() and 0xFFFFFFFFL)
                    z[2] = c.toInt()
                    c = (c shr 32)
                }
                c += (z[3].toLong() and 0xFFFFFFFFL) + (x.toLong() and 0xFFFFFFFFL)
                z[3] = c.toInt()
                c = (c shr 32)
                c += (z[4].toLong() and 0xFFFFFFFFL) + (x.toLong() and 0xFFFFFFFFL)
                z[4] = c.toInt()
                c = (c shr 32)
            }
            // && binds tighter than ||, so incrementAt runs only when carry is left after word 4.
            // Reduction follows on overflow out of word 11 or when z reaches fieldPrime.
            if (c != 0L && IntArrayMath.incrementAt(12, z, 5) != 0 || z[11] == -1 && IntArrayMath.isGreaterOrEqual(12, z, fieldPrime))
                incrementMod(z)
        }
        @JvmStatic
        fun conditionalSub(x: IntArray, y: IntArray, z: IntArray) {
            // Writes x − y into z. Only when the subtraction borrows, the result is corrected with
            // the mirror of incrementMod's pattern: −1 at word 0, +1 at word 1, −1 at words 3 and
            // 4.
            if (IntArrayMath.subtract(12, x, y, z) != 0) {
                var c = (z[0].toLong() and 0xFFFFFFFFL) - 1
                z[0] = c.toInt()
                c = (z[1].toLong() and 0xFFFFFFFFL) + 1 + (c shr 32)
                z[1] = c.toInt()
                c = (c shr 32)
                if (c != 0L) {
                    c += (z[2].toLong() and 0xFFFFFFFFL)
                    z[2] = c.toInt()
                    c = (c shr 32)
                }
                c = (z[3].toLong() and 0xFFFFFFFFL) - 1 + c
                z[3] = c.toInt()
                c = (z[4].toLong() and 0xFFFFFFFFL) - 1 + (c shr 32)
                z[4] = c.toInt()
                c = (c shr 32)
                // A borrow still left after word 4 is pushed into the upper words from index 5.
                if (c != 0L)
                    IntArrayMath.decrementAt(12, z, 5)
            }
        }
        @JvmStatic
        fun incrementMod(z: IntArray) {
            // Adds +1 at word 0, −1 at word 1, +1 at words 3 and 4 in place. Word 2 is touched
            // only if a carry reaches it, and any carry past word 4 ripples upward from index 5.
            // The caller decides when this step is due.
            var c: Long = (z[0].toLong() and 0xFFFFFFFFL) + 1
            z[0] = c.toInt()
            c = (z[1].toLong() and 0xFFFFFFFFL) - 1 + (c shr 32)
            z[1] = c.toInt()
            c = (c shr 32)
            if (c != 0L) {
                c += (z[2].toLong() and 0xFFFFFFFFL)
                z[2] = c.toInt()
                c = (c shr 32)
            }
            c += (z[3].toLong() and 0xFFFFFFFFL) + 1
            z[3] = c.toInt()
            c = (c shr 32)
            c += (z[4].toLong() and 0xFFFFFFFFL) + 1
            z[4] = c.toInt()
            c = (c shr 32)
            if (c != 0L)
                IntArrayMath.incrementAt(12, z, 5)
        }
        // Folds the upper twelve words of a 24-word product back into twelve words.
        @JvmStatic
        fun reduceWide(t: IntArray, z: IntArray) {
            // High words are masked to unsigned, so the signed sums below stay exact within Long
            // and negative partial sums carry as borrows.
            val t16: Long = t[16].toLong() and 0xFFFFFFFFL
            val t17: Long = t[17].toLong() and 0xFFFFFFFFL
            val t18: Long = t[18].toLong() and 0xFFFFFFFFL
            val t19: Long = t[19].toLong() and 0xFFFFFFFFL
            val t20: Long = t[20].toLong() and 0xFFFFFFFFL
            val t21: Long = t[21].toLong() and 0xFFFFFFFFL
            val t22: Long = t[22].toLong() and 0xFFFFFFFFL
            val t23: Long = t[23].toLong() and 0xFFFFFFFFL
            // s0 through s7 are shared partial sums of the high words, each added into several
            // output words below. The −1 in s0 is balanced by the +1 added to the final carry.
            val s0: Long = (t[12].toLong() and 0xFFFFFFFFL) + t20 - 1
            val s1: Long = (t[13].toLong() and 0xFFFFFFFFL) + t22
            val s2: Long = (t[14].toLong() and 0xFFFFFFFFL) + t22 + t23
            val s3: Long = (t[15].toLong() and 0xFFFFFFFFL) + t23
            val s4: Long = t17 + t21
            val s5: Long = t21 - t23
            val s6: Long = s0 + s5
            val s7: Long = t22 - t23
            var c: Long = (t[0].toLong() and 0xFFFFFFFFL) + s6
            z[0] = c.toInt()
            c = (t[1].toLong() and 0xFFFFFFFFL) + t23 - s0 + s1 + (c shr 32)
            z[1] = c.toInt()
            c = (t[2].toLong() and 0xFFFFFFFFL) - t21 - s1 + s2 + (c shr 32)
            z[2] = c.toInt()
            c = (t[3].toLong() and 0xFFFFFFFFL) - s2 + s3 + s6 + (c shr 32)
            z[3] = c.toInt()
            c = (t[4].toLong() and 0xFFFFFFFFL) + t16 + t21 + s1 - s3 + s6 + (c shr 32)
            z[4] = c.toInt()
            c = (t[5].toLong() and 0xFFFFFFFFL) - t16 + s1 + s2 + s4 + (c shr 32)
            z[5] = c.toInt()
            c = (t[6].toLong() and 0xFFFFFFFFL) + t18 - t17 + s2 + s3 + (c shr 32)
            z[6] = c.toInt()
            c = (t[7].toLong() and 0xFFFFFFFFL) + t16 + t19 - t18 + s3 + (c shr 32)
            z[7] = c.toInt()
            c = (t[8].toLong() and 0xFFFFFFFFL) + t16 + t17 + t20 - t19 + (c shr 32)
            z[8] = c.toInt()
            c = (t[9].toLong() and 0xFFFFFFFFL) + t18 - t20 + s4 + (c shr 32)
            z[9] = c.toInt()
            c = (t[10].toLong() and 0xFFFFFFFFL) + t18 + t19 - s5 + s7 + (c shr 32)
            z[10] = c.toInt()
            c = (t[11].toLong() and 0xFFFFFFFFL) + t19 + t20 - s7 + (c shr 32)
            z[11] = c.toInt()
            // The last carry, plus one, goes through addSmall, which folds it into the low words
            // and applies any final reduction.
            addSmall(((c shr 32) + 1).toInt(), z)
        }
        @JvmStatic
        fun multiply(x: IntArray, y: IntArray, z: IntArray) {
            // Each call uses its own 24-word scratch array, so concurrent calls share no state; x,
            // y and z may be the same array, since the product is complete before z is written.
            val tt: IntArray = IntArray(24)
            IntArrayMath.multiplyWide(x, y, tt)
            reduceWide(tt, z)
        }
        @JvmStatic
        fun square(x: IntArray, z: IntArray) {
            val tt: IntArray = IntArray(24)
            IntArrayMath.squareWide(x, tt)
            reduceWide(tt, z)
        }
        /**
         * Squares x repeatedly: count 3 gives x^8. The first squaring always runs, so a count of 0
         * or 1 still squares once.
         */
        @JvmStatic
        fun squareTimes(x: IntArray, count: Int, z: IntArray) {
            val tt: IntArray = IntArray(24)
            IntArrayMath.squareWide(x, tt)
            reduceWide(tt, z)
            for ((i) in (1 until count).withIndex()) {
                IntArrayMath.squareWide(z, tt)
                reduceWide(tt, z)
            }
        }
        @JvmStatic
        fun isZero(x: IntArray): Int {
            var d: Int = 0
            // ORs all twelve words together and never exits early, so the work done is the same
            // for any value.
            for ((i) in (0 until 12).withIndex()) {
                d = d or (x[i])
            }
            // Keeps d nonnegative and nonzero exactly when some bit was set; for example,
            // 0x80000000 becomes 0x40000000. The arithmetic shift then gives −1 for an all-zero
            // value and 0 otherwise.
            d = d ushr 1 or (d and 1)
            return (d - 1) shr 31
        }

        @JvmStatic
        fun copyLongs(x: LongArray, z: LongArray) {
            z[0] = x[0]
            z[1] = x[1]
            z[2] = x[2]
            z[3] = x[3]
            z[4] = x[4]
            z[5] = x[5]
            z[6] = x[6]
            z[7] = x[7]
        }

        @JvmStatic
        fun xorArrays(x: ByteArray, y: ByteArray): ByteArray {
            // Returns a new array and leaves both inputs untouched.
            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            return xorBytes(x, 0, y, 0, x.size)
        }

        @JvmStatic
        fun xorBytes(x: ByteArray, xOff: Int, y: ByteArray, yOff: Int, len: Int): ByteArray {
            // Comparing size − len with the offset keeps the bounds test free of int overflow that
            // xOff + len could cause.
            if (len < 0 || x.size - len < xOff || y.size - len < yOff) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor "
                        + "result in out-of-bond accesses.")
            }
            val output = ByteArray(len)
            for (i in 0 until len) {
                output[i] = (x[i + xOff].toInt() xor y[i + yOff].toInt()).toByte()
            }
            return output
        }

        @JvmStatic
        fun xorBuffers(output: ByteBuffer, x: ByteBuffer, y: ByteBuffer, len: Int) {
            // Uses relative get and put, so each of the three buffers' positions advances by len;
            // callers must set the positions beforehand.
            if (len < 0 || x.remaining() < len || y.remaining() < len || output.remaining() < len) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor "
                        + "result in out-of-bond accesses.")
            }
            for (i in 0 until len) {
                output.put((x.get().toInt() xor y.get().toInt()).toByte())
            }
        }

        @JvmStatic
        fun xorLongs(x: LongArray, y: LongArray, z: LongArray) {
            z[0] = x[0] xor y[0]
            z[1] = x[1] xor y[1]
            z[2] = x[2] xor y[2]
            z[3] = x[3] xor y[3]
            z[4] = x[4] xor y[4]
            z[5] = x[5] xor y[5]
            z[6] = x[6] xor y[6]
            z[7] = x[7] xor y[7]
        }

        @JvmStatic
        fun <T> observeInFragment(fragment: Fragment, data: LiveData<T?>, c: (T?) -> Unit) {
            // Binds to the view's lifecycle, so the observer is removed when the view is
            // destroyed. Fragment throws if no view exists yet when this is called.
            data.observe(fragment.viewLifecycleOwner, Observer { c(it) })
        }

        @JvmStatic
        fun <T> observeInOwner(owner: LifecycleOwner, data: LiveData<T?>, c: (T?) -> Unit) {
            // Lives as long as the given owner; calls are delivered only while it is at least
            // started.
            data.observe(owner, Observer { c(it) })
        }

        /** Observes for as long as the fragment's view lives (the home map's events). */
        @JvmStatic
        fun <T> observe(fragment: Fragment, data: LiveData<T>, c: (T) -> Unit) {
            data.observe(fragment.viewLifecycleOwner, Observer { c(it) })
        }

        @JvmStatic
        fun setClickableSpans(
            tv: TextView,
            linkColorId: Int,
            template: String,
            isUnderlined: Boolean = true,
            @ColorRes colorId: Int = android.R.color.transparent,
            typeFace: Typeface?,
            vararg spans: Pair<String, () -> Unit>
        ) {
            // Each pair becomes a SpannableString covered end to end by one ActionSpan carrying
            // that pair's callback, colour and typeface.
            val charSequenceSpans: Array<SpannableString> = spans.map {
                val text = it.first
                val listener = it.second

                val clickSpan = ActionSpan(
                    listener,
                    isUnderlined,
                    linkColorId,
                    typeFace
                )
                val spannedString = SpannableString(text)
                spannedString.setSpan(
                    clickSpan,
                    0,
                    spannedString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannedString
            }.toTypedArray()

            // Sets the press highlight; the transparent default hides it.
            tv.highlightColor = tv.context.getColorInt(colorId)
            // expandTemplate replaces ^1, ^2 and so on with the spans in argument order, keeping
            // their spans intact.
            tv.text = TextUtils.expandTemplate(template, *charSequenceSpans)
            // Without LinkMovementMethod the TextView would not pass touches to the spans, and no
            // callback would fire.
            tv.movementMethod = LinkMovementMethod.getInstance()
        }

        // Returns index + 1 for indices 0..5, otherwise 1.
        @JvmStatic
        fun lookupOneBased(index: Int): Int {
            // Linear scan: index 2 gives 3, while −1 or 6 fall through to the default.
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (value in values) {
                if (value - 1 == index) return value
            }
            return 1
        }

        @JvmStatic
        @Throws(IOException::class)
        fun <T> appendTransformed(appendTo: Appendable, value: T?, toTransform: ((T?) -> Any?)?) {
            val transform: CharSequence?
            if (toTransform != null) {
                // A transform result that is not a CharSequence throws ClassCastException.
                transform = toTransform(value) as CharSequence?
            } else if (value is CharSequence?) {
                transform = value
            } else if (value is Char) {
                appendTo.append(value)
                return
            } else {
                transform = value.toString()
            }
            appendTo.append(transform)
        }

        @JvmStatic
        fun digestForName(digestName: String): DigestId {
            // Matching is exact and case-sensitive; "sha-256" is rejected.
            return if (digestName == "SHA-256") {
                DigestTypes.SHA256
            } else if (digestName == "SHA-512") {
                DigestTypes.SHA512
            } else if (digestName == "SHAKE128") {
                DigestTypes.SHAKE128
            } else if (digestName == "SHAKE256") {
                DigestTypes.SHAKE256
            } else {
                throw IllegalArgumentException("unrecognized digest: $digestName")
            }
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun concatBytes(vararg arrays: ByteArray): ByteArray {
            var length = 0
            for (a in arrays) {
                // The check runs before each addition, so overflow is caught before it happens and
                // no array is allocated; no arguments yield an empty array.
                if (length > Int.MAX_VALUE - a.size) throw GeneralSecurityException("exceeded size limit")
                length += a.size
            }
            val result = ByteArray(length)
            var pos = 0
            for (a in arrays) {
                System.arraycopy(a, 0, result, pos, a.size)
                pos += a.size
            }
            return result
        }

        private const val BITS_IN_INT = 32

        @JvmStatic
        fun packFloatBits(value: Long, floatValue: Float): Long {
            var value = value
            // Masking to 32 bits stops sign extension. Without it the bits of -1.0f, 0xBF800000,
            // would set the whole upper word.
            val l = java.lang.Float.floatToIntBits(floatValue).toLong() and (1L shl BITS_IN_INT) - 1
            value = value or l
            return value
        }

        @JvmStatic
        fun packDouble(d: Double): Long {
            val f: Float = d.toFloat()
            // Bit 32 marks the packed form; doubles lose precision in the Float conversion.
            return packFloatBits(1L shl BITS_IN_INT, f)
        }

        @JvmStatic
        fun packInt(i: Int): Long {
            val f: Float = i.toFloat()
            // For example, 1 becomes 1.0f with bits 0x3F800000, giving 0x1_3F800000; ints above
            // 2^24 may round.
            return packFloatBits(1L shl BITS_IN_INT, f)
        }

        @JvmStatic
        fun fitsInLowBits(`val`: Long): Boolean {
            // Tests only bits 32 to 39. A packed value such as 0x1_3F800000 returns false, while
            // bits above 39 are not checked.
            return `val` and 0xFF_00_00_00_00L == 0L
        }

        @JvmStatic
        fun LayoutNode.findAncestor(predicate: (LayoutNode) -> Boolean): LayoutNode? {
            // The search starts at the parent, so the node itself is never matched; null comes
            // back once the root is passed.
            var node: LayoutNode = this
            do {
                node = node.parent() ?: return null
            } while (!predicate(node))
            return node
        }

        @JvmStatic
        fun LayoutNode.findActiveNode(): FocusNode? {
            // Walks the modifier chain from its head and returns the first FocusNode whose
            // delegate reports an active state.
            var c: LayoutModifierNode? = nodes.head
            while (c != null) {
                if (c is FocusNode && c.delegate.state().isActive)
                    return c
                c = c.child()
            }
            return null
        }

        @JvmStatic
        fun LayoutNode.findFirstNode(): FocusNode? {
            // Same walk as findActiveNode but returns the first FocusNode regardless of state.
            var c: LayoutModifierNode? = nodes.head
            while (c != null) {
                if (c is FocusNode)
                    return c
                c = c.child()
            }
            return null
        }

        @JvmStatic
        fun LayoutNode.collectNodes(list: MutableList<FocusNode>): List<FocusNode> {
            // Depth-first in child order. A child that has a FocusNode contributes that node and
            // its subtree is skipped; otherwise the search descends into it. The list passed in is
            // filled and returned.
            val cs = children()
            val size: Int = cs.size
            if (size > 0) {
                var i: Int = 0
                val content = cs.content
                do {
                    val dt: LayoutNode = content[i] as LayoutNode
                    val node: FocusNode? = dt.findFirstNode()

                    if (node != null)
                        list += node
                    else
                        dt.collectNodes(list)

                } while (++i < size)
            }
            return list
        }

        @JvmStatic
        fun SourceNode.unwrapSource(): ClassRef? = when(val node = this) {
            is SourceLeaf -> node.classRef
            is WrappedSource -> node.original.unwrapSource()
            else -> null
        }

        @JvmStatic
        fun nextPowerOfTwo(i: Int): Int = 1 shl (BITS_IN_INT - i.minus(1).countLeadingZeroBits())

        @JvmStatic
        fun withAlpha(style: Modifier, alpha: Float): Modifier {
            // Only exactly 1f skips the extra layer; any other value, 0 included, adds a clipped
            // graphics layer.
            return when (alpha) {
                1f -> style
                else -> style.graphicsLayer(alpha = alpha, clip = true)
            }
        }

        @JvmStatic
        fun createRecognizer(options: ScannerOptions): TextScanner {
            // Fails with NullPointerException if no ScannerFactory is registered. options must
            // also be an OptionsBase, or the casts below throw.
            val factory = ComponentContext.getInstance().get(ScannerFactory::class.java)
            Objects.requireNonNull(factory)
            val task = factory.tasks.get(options) as ScannerTask
            val executors = factory.executors
            val requested: Executor? = (options as OptionsBase).executor
            Objects.requireNonNull(executors)
            // An executor set on the options wins; otherwise the factory's default executor is
            // used.
            val executor: Executor = requested ?: executors.defaultExecutor.get() as Executor
            // The logger is keyed by the options' library name.
            val logger = CoroutineUtils.loggerFor((options as OptionsBase).libraryName())
            return TextRecognizerImpl(
                task,
                executor,
                logger,
                options
            )
        }
    }
}
