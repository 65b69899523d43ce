package app.address;

import android.view.View;

import app.ui.callback.ItemListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;

import java.util.Locale;

import app.support.CompatUtils;

import app.binding.AddressPostCodeBinding;

import app.ui.base.ViewClickListener;

import app.ui.base.BaseViewHolder;

public final class SimpleAddressPostCodeViewHolder extends BaseViewHolder {
    public final AddressPostCodeBinding binding;
    public final ItemListener<IAddressPostCode> dataSource;

    public SimpleAddressPostCodeViewHolder(AddressPostCodeBinding binding, ItemListener<IAddressPostCode> dataSource) {
        super(binding, null);
        this.binding = binding;
        this.dataSource = dataSource;
    }

    @Override
    public void bind(Object data, boolean isCurrent, kotlin.jvm.functions.Function0 action) {
        IAddressPostCode item = (IAddressPostCode) data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");

        AddressPostCodeBinding binding = this.binding;
        String address = item.getPostcode();
        Locale locale = Locale.ROOT;
        String addressPostCodeIcon = address.toUpperCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(addressPostCodeIcon, "this as java.lang.String).toUpperCase(Locale.ROOT)");

        // The address is passed as stored, with only the postcode uppercased.
        String formattedText = CompatUtils.getItemContext(this).getString(R.string.comma_template, item.getAddress(), addressPostCodeIcon);
        binding.liAddressPostCodeAddress.setText(formattedText);
        View addressPostCodeIcon2 = binding.liAddressPostCodeIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(addressPostCodeIcon2, "liAddressPostCodeIcon");
        // The icon is hidden on every bind, so it never shows in this layout.
        addressPostCodeIcon2.setVisibility(View.GONE);
        binding.root.setClickable(true);
        // Only the address text gets a listener. The listener is rebuilt each bind to capture the
        // current item.
        binding.liAddressPostCodeAddress.setOnClickListener(new ViewClickListener(this, item, 4));
    }

    public static final int VIEW_TYPE = 0;
}
