/*
 * A final, empty subclass that adds nothing to BaseViewModel.
 */
package app.viewmodel2;

import app.route.viewmodel.BaseViewModel;

public final class ViewModelBase extends BaseViewModel {
}
