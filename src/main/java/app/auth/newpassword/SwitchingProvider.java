/*
 * A Dagger factory that builds one of four view models, chosen by an id fixed at construction. The
 * same ten providers feed every branch. useCaseProvider supplies the single constructor argument.
 * The other nine are read in a fixed order, and eight of their values are assigned to fields
 * shared through BaseViewModel. Each call to get() creates a fresh instance and asks every
 * provider again.
 */
package app.auth.newpassword;

import android.app.Application;

import app.renmetia.ApplicationProvider;
import app.auth.repo.AuthRepo;
import app.auth.usecase.ProfileRepo;
import app.auth.usecase.ResetPasswordUseCase;
import app.contact.ContactUsViewModel;
import app.contactus.data.BlockSourceTextInput;
import app.dialog.data.CharClickUseCase;
import app.prefs.FavoriteHubRepo;
import app.prefs.PaymentsMethodRepo;
import app.prefs.TrackingPreferences;
import app.profile.ProfilePhoneRepo;
import app.route.viewmodel.BaseViewModel;
import app.tracking.TrackingRepo;
import app.tracking.TransactionRepo;

import com.zalrilia.routeplanner.presentation.base.dialog.character.charClick;

/**
 * One instance serves one kind of view model; the id set at construction never changes, so each
 * get() call takes the same branch.
 */
public final class SwitchingProvider implements dagger.internal.Factory {
    /**
     * Selects the branch in get(): 0, 1 and 2 pick fixed view models, and every other value falls
     * through to default.
     */
    public final int id;
    /**
     * The type of its value depends on id: ResetPasswordUseCase for 0, BlockSourceTextInput for 1,
     * CharClickUseCase for 2, Application otherwise.
     */
    public final javax.inject.Provider useCaseProvider;
    /**
     * In every branch, settingsProvider yields the AuthRepo, applicationProvider the Application,
     * resourceProvider the TrackingRepo, preferencesProvider the TransactionRepo, networkProvider
     * the TrackingPreferences, storageProvider the PaymentsMethodRepo, dispatcherProvider a
     * FavoriteHubRepo, repositoryProvider the ProfileRepo and stateProvider the ProfilePhoneRepo.
     */
    public final javax.inject.Provider settingsProvider;
    public final javax.inject.Provider applicationProvider;
    public final javax.inject.Provider resourceProvider;
    public final javax.inject.Provider preferencesProvider;
    public final javax.inject.Provider networkProvider;
    public final javax.inject.Provider storageProvider;
    public final javax.inject.Provider dispatcherProvider;
    public final javax.inject.Provider repositoryProvider;
    public final javax.inject.Provider stateProvider;

    /**
     * Providers map to fields purely by position, with the index last. Callers must pass them in
     * the order the casts in get() expect, or a ClassCastException surfaces only when get() runs.
     */
    public SwitchingProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, int index) {
        this.id = index;
        this.useCaseProvider = provider;
        this.settingsProvider = provider2;
        this.applicationProvider = provider3;
        this.resourceProvider = provider4;
        this.preferencesProvider = provider5;
        this.networkProvider = provider6;
        this.storageProvider = provider7;
        this.dispatcherProvider = provider8;
        this.repositoryProvider = provider9;
        this.stateProvider = provider10;
    }

    // Creates the view model selected by id and injects the base view model dependencies.
    @Override
    public Object get() {
        // Scoping of the shared dependencies is left to the providers themselves; this method asks
        // each one anew on every call.
        switch (this.id) {
            case 0:
                {
                    ResetPasswordUseCase resetPasswordUseCase = (ResetPasswordUseCase) this.useCaseProvider.get();
                    // The base fields are assigned only after construction, so this factory has
                    // not yet set them while the constructor runs.
                    BaseViewModel viewModel = new NewPasswordViewModel(resetPasswordUseCase);
                    // Typing the variable as BaseViewModel lets all four branches set the same
                    // inherited fields in the same order.
                    viewModel.authRepo = (AuthRepo) this.settingsProvider.get();
                    viewModel.application = (Application) this.applicationProvider.get();
                    viewModel.trackingRepo = (TrackingRepo) this.resourceProvider.get();
                    viewModel.transactionRepo = (TransactionRepo) this.preferencesProvider.get();
                    viewModel.trackingPreferences = (TrackingPreferences) this.networkProvider.get();
                    viewModel.paymentsMethodRepo = (PaymentsMethodRepo) this.storageProvider.get();
                    FavoriteHubRepo favoriteHubRepo = (FavoriteHubRepo) this.dispatcherProvider.get();
                    viewModel.profileRepo = (ProfileRepo) this.repositoryProvider.get();
                    viewModel.profilePhoneRepo = (ProfilePhoneRepo) this.stateProvider.get();
                    return viewModel;
                }
            // Case 1 builds ContactUsViewModel from a BlockSourceTextInput; the field wiring that
            // follows matches case 0 step for step.
            case 1:
                {
                    BlockSourceTextInput blockSourceTextInput = (BlockSourceTextInput) this.useCaseProvider.get();
                    BaseViewModel contactUsViewModel = new ContactUsViewModel(blockSourceTextInput);
                    contactUsViewModel.authRepo = (AuthRepo) this.settingsProvider.get();
                    contactUsViewModel.application = (Application) this.applicationProvider.get();
                    contactUsViewModel.trackingRepo = (TrackingRepo) this.resourceProvider.get();
                    contactUsViewModel.transactionRepo = (TransactionRepo) this.preferencesProvider.get();
                    contactUsViewModel.trackingPreferences = (TrackingPreferences) this.networkProvider.get();
                    contactUsViewModel.paymentsMethodRepo = (PaymentsMethodRepo) this.storageProvider.get();
                    FavoriteHubRepo favoriteHubRepo = (FavoriteHubRepo) this.dispatcherProvider.get();
                    contactUsViewModel.profileRepo = (ProfileRepo) this.repositoryProvider.get();
                    contactUsViewModel.profilePhoneRepo = (ProfilePhoneRepo) this.stateProvider.get();
                    return contactUsViewModel;
                }
            // Case 2 builds charClick from a CharClickUseCase and wires it exactly as in case 0.
            case 2:
                {
                    CharClickUseCase charClickUseCase = (CharClickUseCase) this.useCaseProvider.get();
                    BaseViewModel charclick = new charClick(charClickUseCase);
                    charclick.authRepo = (AuthRepo) this.settingsProvider.get();
                    charclick.application = (Application) this.applicationProvider.get();
                    charclick.trackingRepo = (TrackingRepo) this.resourceProvider.get();
                    charclick.transactionRepo = (TransactionRepo) this.preferencesProvider.get();
                    charclick.trackingPreferences = (TrackingPreferences) this.networkProvider.get();
                    charclick.paymentsMethodRepo = (PaymentsMethodRepo) this.storageProvider.get();
                    FavoriteHubRepo favoriteHubRepo = (FavoriteHubRepo) this.dispatcherProvider.get();
                    charclick.profileRepo = (ProfileRepo) this.repositoryProvider.get();
                    charclick.profilePhoneRepo = (ProfilePhoneRepo) this.stateProvider.get();
                    return charclick;
                }
            // Any other id, for example 3 or -1, builds ApplicationProvider. Here useCaseProvider
            // must yield an Application, so an Application is fetched twice: once for the
            // constructor and once from applicationProvider for the field.
            default:
                {
                    Application application = (Application) this.useCaseProvider.get();
                    BaseViewModel applicationProvider = new ApplicationProvider(application);
                    applicationProvider.authRepo = (AuthRepo) this.settingsProvider.get();
                    applicationProvider.application = (Application) this.applicationProvider.get();
                    applicationProvider.trackingRepo = (TrackingRepo) this.resourceProvider.get();
                    applicationProvider.transactionRepo = (TransactionRepo) this.preferencesProvider.get();
                    applicationProvider.trackingPreferences = (TrackingPreferences) this.networkProvider.get();
                    applicationProvider.paymentsMethodRepo = (PaymentsMethodRepo) this.storageProvider.get();
                    FavoriteHubRepo favoriteHubRepo = (FavoriteHubRepo) this.dispatcherProvider.get();
                    applicationProvider.profileRepo = (ProfileRepo) this.repositoryProvider.get();
                    applicationProvider.profilePhoneRepo = (ProfilePhoneRepo) this.stateProvider.get();
                    return applicationProvider;
                }
        }
    }
}
