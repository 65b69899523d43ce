/*
 * Empty subclass of BaseViewModel that ProviderFactory builds and fills when its kind is 0.
 */
package di;

import app.route.viewmodel.BaseViewModel;

public final class AppFragment extends BaseViewModel {
}
