package app.auth.usecase

import app.data.resource.Resource
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials

// The names the view models run the account use cases by; each runs the case's y1.

suspend fun PhoneLookupUseCase.execute(): Resource<Boolean> = y1()!!

suspend fun SendCodeUseCase.execute(): Resource<Void> = y1()!!

suspend fun CheckCodeUseCase.execute(): Resource<Void> = y1()!!

suspend fun ResetPasswordUseCase.execute(): Resource<Void> = y1()!!

suspend fun SignInUseCase.signIn(): Resource<IAuthCredentials> = y1()!!

suspend fun VerifyPhoneUseCase.verify(): Resource<Void> = y1()!!

suspend fun SignUpUseCase.signUp(): Resource<Void> = y1()!!

suspend fun LogoutUseCase.logOut(): Resource<Void> = y1()!!

// BaseViewModel.withAnonymousToken's names: the app's own token (grant client_credentials) through the case.
val GetCredentialsUseCase.repository: GetCredentialsUseCase get() = this

suspend fun GetCredentialsUseCase.getAnonymousToken(): Resource<IAuthCredentials> = y1()!!
