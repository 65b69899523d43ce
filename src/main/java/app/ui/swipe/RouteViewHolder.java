/*
 * Fills a saved-route row from an IRoute on each bind and sets two click listeners that carry this
 * holder and the route: the row uses DialogClickListener kind 3 and the options button
 * ViewClickListener kind 5. The base gets a null callback, and listener and itemListener hold the
 * same object; RouteMenuClickListener reads listener.
 */
package app.ui.swipe;

import app.auth.otp.DialogClickListener;
import app.binding.ButtonTextsBarrierBinding;
import app.ui.base.ViewClickListener;
import app.ui.callback.ItemListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;

import kotlin.jvm.functions.Function0;

import app.ui.base.BaseViewHolder;

/**
 * A saved route row: name, stop count and open stops; a tap opens the route, the options button
 * shows route_options_menu.
 */
public final class RouteViewHolder extends BaseViewHolder {
    public final ButtonTextsBarrierBinding binding;
    public final ItemListener<IRoute> listener;
    public final ItemListener<IRoute> itemListener;

    public RouteViewHolder(ButtonTextsBarrierBinding binding, ItemListener<IRoute> listener) {
        super(binding, null);
        this.binding = binding;
        this.listener = listener;
        this.itemListener = listener;
    }

    @Override
    public void bind(Object data, boolean selected, Function0 action) {
        IRoute route = (IRoute) data;
        binding.psButtonTextsBarrierText1.setText(route.getName());
        // Both counts are formatted into string resources, so their wording lives there; data must
        // be an IRoute or the cast above throws ClassCastException.
        binding.psButtonTextsBarrierText2.setText(binding.getRoot().getResources()
                .getString(R.string.route_stop_count, route.getStopCounts()));
        binding.psButtonTextsBarrierText3.setText(binding.getRoot().getResources()
                .getString(R.string.route_open_count, route.getRemainStop()));
        binding.getRoot().setOnClickListener(new DialogClickListener(this, route, 3));
        binding.psButtonTextsBarrierButton.setOnClickListener(new ViewClickListener(this, route, 5));
    }
}
