package app.address;

import app.listeners.ClickHandler;
import app.listeners.ItemClickHandler;

import app.ui.callback.ItemListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.presentation.home.fragment.map.adapter.AddressPostCodeAdapter;

import java.util.Locale;

import app.support.CompatUtils;

import app.binding.AddressPostCodeBinding;

import app.ui.base.BaseViewHolder;

import kotlin.text.StringsKt;

public final class AddressPostCodeViewHolder extends BaseViewHolder {
    public final AddressPostCodeBinding binding;
    public final ItemListener<IAddressPostCode> dataSource;
    public final AddressPostCodeAdapter.Type type;

    public AddressPostCodeViewHolder(AddressPostCodeBinding binding, ItemListener<IAddressPostCode> dataSource, AddressPostCodeAdapter.Type type) {
        super(binding, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        this.binding = binding;
        this.dataSource = dataSource;
        this.type = type;
    }

    @Override
    public void bind(Object data, boolean isCurrent, kotlin.jvm.functions.Function0 action) {
        IAddressPostCode item = (IAddressPostCode) data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        AddressPostCodeBinding binding = this.binding;
        String address = item.getPostcode();
        // Locale.ROOT keeps the uppercasing independent of the device language. For example, in
        // Turkish "i" would otherwise become a dotted capital. A null postcode throws
        // NullPointerException here.
        String addressPostCodeIcon = address.toUpperCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(addressPostCodeIcon, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // Shows the address and the uppercased postcode through the comma_template string.
        binding.liAddressPostCodeAddress.setText(CompatUtils.getItemContext(this).getString(R.string.comma_template, StringsKt.trim(item.getAddress()).toString(), addressPostCodeIcon));
        binding.liAddressPostCodeIcon.setChecked(item.isSelected());
        // The type is fixed for each holder, so the favourite icon set here stays right when the
        // holder is rebound.
        if (this.type == AddressPostCodeAdapter.Type.Favourite) {
            binding.liAddressPostCodeIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.selector_checkbox_favorite));
        }
        // In AddStop mode a selected row is disabled, so clicks on it are ignored.
        if (this.type == AddressPostCodeAdapter.Type.AddStop) {
            binding.root.setEnabled(!item.isSelected());
        }
        // Listeners are replaced on every bind, so a recycled holder always acts on its current
        // item.
        binding.root.setOnClickListener(new ClickHandler(this, item, 1));
        binding.liAddressPostCodeIcon.setOnClickListener(new ItemClickHandler(this, item, 1));
    }

    public static final int VIEW_TYPE = 0;
}
