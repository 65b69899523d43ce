package app.injection;

import app.route.viewmodel.BaseViewModel;

/**
 * Has no members of its own. AppFactory fills the inherited fields.
 */
public final class RoutePlannerApp extends BaseViewModel {

}
