/*
 * Shows one String item as the text of the binding's child view.
 */
package app.pricing.viewholder;

import com.google.android.material.textview.MaterialTextView;

import app.binding.ProgressOrListBinding;
import app.ui.base.BaseViewHolder;

public final class TextItemBinder extends BaseViewHolder<String> {
    public final ProgressOrListBinding binding;

    public TextItemBinder(ProgressOrListBinding binding) {
        super(binding, null);
        this.binding = binding;
    }

    @Override  // app.widgets.diffrvadpstr.BaseBinder
    public void bind(Object data, boolean selected, kotlin.jvm.functions.Function0 action) {
        // Both arguments are checked before the casts, which fail with ClassCastException if data
        // is not a String or childView is not a MaterialTextView.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        ((MaterialTextView) binding.childView).setText((String) data);
    }
}
