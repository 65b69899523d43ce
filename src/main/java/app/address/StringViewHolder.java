package app.address;

import app.listeners.ItemClickHandler;

import app.ui.callback.ItemListener;

import app.binding.CheckableRowBinding;

import app.ui.base.BaseViewHolder;

public final class StringViewHolder extends BaseViewHolder {
    public final CheckableRowBinding binding;
    public final ItemListener<String> dataSource;

    public StringViewHolder(CheckableRowBinding binding, ItemListener<String> dataSource) {
        super(binding, null);
        this.binding = binding;
        this.dataSource = dataSource;
    }

    @Override
    public void bind(Object data, boolean isCurrent, kotlin.jvm.functions.Function0 action) {
        String item = (String) data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");

        CheckableRowBinding binding = this.binding;
        // The whole string is the title, with no formatting.
        binding.titleText.setText(item);
        // The listener is rebuilt on each bind, so a recycled row reports its current string.
        binding.root.setOnClickListener(new ItemClickHandler(this, item, 2));
    }

    public static final int VIEW_TYPE = 0;
}
