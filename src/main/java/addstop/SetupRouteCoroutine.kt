/*
 * Loads user settings and stores them on the add-stop view model.
 */
package addstop

suspend fun AddStopViewModel.setupRoute() {
    userSettings = loadUserSettings()
}
