/*
 * Loads the user settings into the view model; setupRoute runs it through executeOnUI.
 */
package editstop.viewmodel

class SetupRouteCoroutine(private val viewModel: EditStopViewModel){
    suspend operator fun invoke(){
        viewModel.userSettings = viewModel.loadUserSettings()
    }
}
