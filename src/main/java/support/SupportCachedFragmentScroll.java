package support;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** R8 merge of support helpers; only the colour lookup its callers use, handed on to ContextCompat. */
public final class SupportCachedFragmentScroll {
    private SupportCachedFragmentScroll() {
    }

    /** The colour of colorRes in the fragment's theme. */
    public static int resolveColor(Fragment fragment, int colorRes) {
        return ContextCompat.getColor(fragment.requireContext(), colorRes);
    }
}
