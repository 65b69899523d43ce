/*
 * Splits an annotated string into paragraph ranges that cover the whole text. It builds Android
 * paragraph intrinsics for each range and reports the largest min and max intrinsic widths among
 * them. The init block fills gaps between explicit paragraph styles with the text style's
 * paragraph style. It also clips span styles and placeholders to each range, with offsets made
 * relative to that range. The widths are computed lazily from paragraphs on first read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text.layout

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsicInfo
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.emptyAnnotatedString
import androidx.compose.ui.text.intersect

/**
 * This class supports annotated strings. When an annotated string is set, [paragraphs]
 * will be calculated accordingly.
 */
class MultiParagraphIntrinsics(
    val annotatedString: AnnotatedString,
    textStyle: TextStyle,
    val placeholders: List<AnnotatedString.Range<Placeholder>>,
    density: Density,
    resourceLoader: Font.ResourceLoader
) : ParagraphIntrinsics {

    /**
     * Each entry pairs one range's intrinsics with that range's start and end offsets in the full
     * text.
     */
    internal val paragraphs: List<ParagraphIntrinsicInfo>

    /**
     * Largest max width across all paragraphs, computed once on first read without thread locking.
     */
    override val maxIntrinsicWidth: Float by lazy(LazyThreadSafetyMode.NONE) {
        paragraphs.maxByOrNull { it.intrinsics.maxIntrinsicWidth }?.intrinsics?.maxIntrinsicWidth
            ?: 0f
    }

    /**
     * Takes the largest per-paragraph minimum, not the smallest.
     */
    override val minIntrinsicWidth: Float by lazy(LazyThreadSafetyMode.NONE) {
        paragraphs.maxByOrNull { it.intrinsics.minIntrinsicWidth }?.intrinsics?.minIntrinsicWidth
            ?: 0f
    }

    init {
        val resolvedTextStyle: ParagraphStyle = textStyle.toParagraphStyle()
        val emptyAnnotatedString = emptyAnnotatedString()

        val length = annotatedString.text.length
        // Paragraph styles merged with the default style, gaps filled with the default style
        val paragraphStyles = ArrayList<AnnotatedString.Range<ParagraphStyle>>()
        var lastOffset = 0
        annotatedString.paragraphStyles.forEach { range ->
            if (range.start != lastOffset) {
                paragraphStyles.add(AnnotatedString.Range(resolvedTextStyle, lastOffset, range.start, ""))
            }
            paragraphStyles.add(
                AnnotatedString.Range(resolvedTextStyle.merge(range.item), range.start, range.end, "")
            )
            lastOffset = range.end
        }
        if (lastOffset != length) {
            paragraphStyles.add(AnnotatedString.Range(resolvedTextStyle, lastOffset, length, ""))
        }
        // Empty text with no styles still gets one empty range, so paragraphs is never empty.
        if (paragraphStyles.isEmpty()) {
            paragraphStyles.add(AnnotatedString.Range(resolvedTextStyle, 0, 0, ""))
        }

        paragraphs = paragraphStyles.map {
            val start = it.start
            val end = it.end
            // Empty ranges skip substring and get no spans.
            val area = if (start != end) annotatedString.text.substring(start, end) else ""

            val annotation = when {
                start == end -> {
                    emptyList()
                }

                // A range covering the whole text keeps the span offsets unchanged, since they
                // already start at 0.
                start == 0 && end >= annotatedString.text.length -> {
                    annotatedString.spanStyles
                }

                else -> {
                    annotatedString.spanStyles.filter {
                        intersect(start, end, it.start, it.end)
                    }.map {
                        // Spans are clipped and shifted. For example, range [5,10) with span [3,7)
                        // gives [0,2).
                        AnnotatedString.Range(
                            it.item,
                            start = it.start.coerceIn(start, end) - start,
                            end = it.end.coerceIn(start, end) - start,
                            tag = ""
                        )
                    }
                }
            }

            val item = it.item
            val paragraphStyle =
                if (item.textDirection != null) { // text direction is already resolved
                    item
                } else {
                    ParagraphStyle(item.textAlign, resolvedTextStyle.textDirection, item.lineHeight, item.textIndent)
                }

            val intrinsics = ParagraphIntrinsicInfo(
                AndroidParagraphIntrinsics(
                    area,
                    TextStyle(textStyle.toSpanStyle(), textStyle.toParagraphStyle().merge(paragraphStyle)),
                    annotation,
                    placeholders.filter {
                        // Only placeholders touching this range are considered. One crossing a
                        // boundary, such as [4,6) against range [0,5), throws.
                        intersect(start, end, it.start, it.end)
                    }.map {
                        // Coerce Placeholder to paragraph
                        if (start <= it.start && it.end <= end) {
                            AnnotatedString.Range(it.item, it.start - start, it.end - start, "")
                        } else {
                            throw IllegalArgumentException("placeholder can not overlap with paragraph.")
                        }
                    },
                    createFontFamilyResolver(fontResourceLoader = resourceLoader),
                    density
                ),
                start,
                end
            )
            // The result is mapped into paragraphs in range order.
            intrinsics
        }
    }
}
