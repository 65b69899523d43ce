/*
 * Binds one of two row kinds, chosen by both the data's type and the binding's type: a RouteType
 * into a ShapeTextBinding or an IAddressPostCode into a SimpleTextBinding. Any other pairing
 * leaves the row as it was, including its previous click listener. Both constructors pass a null
 * select callback to the base, so selection is never reported through it.
 */
package app.ui.swipe;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.auth.otp.DialogClickListener;
import app.binding.ShapeTextBinding;
import app.binding.SimpleTextBinding;
import app.ui.callback.ItemListener;

import com.zalrilia.routeplanner.common.type.RouteType;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;

import kotlin.jvm.functions.Function0;

import app.ui.base.BaseViewHolder;

/**
 * A one-line choice row: a route type in the settings (title, description, check when selected)
 * or a chosen address. A tap hands the row's item to the listener.
 */
public final class RouteTypeViewHolder extends BaseViewHolder {
    public final ViewBinding binding;
    public final ItemListener itemListener;

    public RouteTypeViewHolder(ShapeTextBinding binding, ItemListener listener) {
        super(binding, null);
        this.binding = binding;
        this.itemListener = listener;
    }

    public RouteTypeViewHolder(SimpleTextBinding binding, ItemListener listener) {
        super(binding, null);
        this.binding = binding;
        this.itemListener = listener;
    }

    @Override
    public void bind(Object data, boolean selected, Function0 action) {
        if (data instanceof RouteType && binding instanceof ShapeTextBinding) {
            RouteType type = (RouteType) data;
            ShapeTextBinding row = (ShapeTextBinding) binding;
            row.shapeTextText2.setText(type.getTitle());
            row.shapeTextText1.setText(type.getDescription());
            // INVISIBLE rather than GONE keeps the check image's space, so the texts stay in place
            // whether or not the row is selected.
            row.shapeTextImage.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            // A new listener is set on each bind so a recycled row hands on its current item; kind
            // 7 here and kind 4 for addresses pick DialogClickListener's branch.
            row.getRoot().setOnClickListener(new DialogClickListener(this, type, 7));
        } else if (data instanceof IAddressPostCode && binding instanceof SimpleTextBinding) {
            IAddressPostCode code = (IAddressPostCode) data;
            ((SimpleTextBinding) binding).psSimpleTextText.setText(code.getAddress());
            binding.getRoot().setOnClickListener(new DialogClickListener(this, code, 4));
        }
    }
}
