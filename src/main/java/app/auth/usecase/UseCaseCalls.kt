package app.auth.usecase

import app.data.resource.Resource
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials

// The names the view models run the account use cases by; each runs the case's y1.

suspend fun SignInUseCase.signIn(): Resource<IAuthCredentials> = y1()!!

suspend fun VerifyPhoneUseCase.verify(): Resource<Void> = y1()!!

suspend fun SignUpUseCase.signUp(): Resource<Void> = y1()!!

suspend fun LogoutUseCase.logOut(): Resource<Void> = y1()!!
