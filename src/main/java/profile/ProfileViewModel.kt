package profile

import app.route.viewmodel.BaseViewModel

/** The profile host's own view model: it carries the base events (dialogs, navigation) of the profile screens. */
class ProfileViewModel : BaseViewModel()
