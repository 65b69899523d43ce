package attrs;

import com.zalrilia.routeplanner.R;

/**
 * The custom views' attribute sets, as declared in res/values/attrs_views.xml.
 */
public final class Styleable {
    public static final int[] Delm8SearchView = R.styleable.Delm8SearchView;
    public static final int[] PhoneNumberInputView = R.styleable.PhoneNumberInputView;

    private Styleable() {
    }
}
