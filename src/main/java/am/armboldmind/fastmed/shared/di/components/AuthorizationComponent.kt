/*
 * Dagger graph in AuthorizationScope that combines the objects NetComponent exports with
 * AuthorizationModule, and injects the sign-up email and password fragments, the sign-in activity
 * and the forgot-password activity.
 */
package am.armboldmind.fastmed.shared.di.components

import am.armboldmind.fastmed.shared.di.modules.AuthorizationModule
import am.armboldmind.fastmed.shared.di.scopes.AuthorizationScope
import am.armboldmind.fastmed.view.activity.forgotPasswordActivity.ForgotPasswordActivity
import am.armboldmind.fastmed.view.activity.signInActivity.SignInActivity
import am.armboldmind.fastmed.view.activity.signUpActivity.fragments.SignUpEmailFragment
import am.armboldmind.fastmed.view.activity.signUpActivity.fragments.SignUpPasswordFragment

import dagger.Component

/**
 * Building it requires a NetComponent instance, because that is where AuthorizationModule gets its
 * Retrofit.
 */
@AuthorizationScope
@Component(dependencies = arrayOf(NetComponent::class), modules = arrayOf(AuthorizationModule::class))
interface AuthorizationComponent {
    fun inject(fragment: SignUpEmailFragment)
    fun inject(fragment: SignUpPasswordFragment)
    fun inject(activity: SignInActivity)
    fun inject(activity: ForgotPasswordActivity)
}
