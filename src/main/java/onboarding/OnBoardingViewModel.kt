package onboarding

import app.route.viewmodel.BaseViewModel

/**
 * The onboarding screen's view model. It adds nothing to BaseViewModel: the screen only pages and,
 * at the end, posts its navigation to AuthActivity through stateLiveData.
 */
class OnBoardingViewModel : BaseViewModel()
