// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, not served here), with the members as
// this project's callers use them: the mapper (sMapper) and bind(component, root, layoutId), which the
// generated bindings' inflate(..) calls (public here, package-private in the library).
package androidx.databinding;

import android.view.View;

import java.util.List;

public class DataBindingUtil {
    /**
     * The build-generated mapper: the app's own layouts (com.zalrilia.routeplanner.DataBinderMapperImpl), then the
     * mappers it depends on.
     */
    public static final DataBinderMapper sMapper = new DataBinderMapper() {
        private final DataBinderMapper app = new com.zalrilia.routeplanner.DataBinderMapperImpl();

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            ViewDataBinding binding = app.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
            List<DataBinderMapper> dependencies = app.collectDependencies();
            for (DataBinderMapper dependency : dependencies) {
                binding = dependency.getDataBinder(bindingComponent, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }
    };

    /** The binding of an inflated layout root; null when no mapper knows the layout. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
