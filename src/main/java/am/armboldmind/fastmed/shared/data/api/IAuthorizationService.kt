/*
 * Retrofit declarations for the account endpoints, each returned as a Flowable that performs the
 * request when subscribed.
 */
package am.armboldmind.fastmed.shared.data.api

import am.armboldmind.fastmed.model.person.SignInModel
import am.armboldmind.fastmed.model.person.SignUpModel
import am.armboldmind.fastmed.model.request.ResponseModel

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Sign-up and sign-in calls. Both sign-ins post a password-grant form to "token" and get a bare
 * SignInModel back.
 */
interface IAuthorizationService {
    @POST("api/account/signUp")
    fun signUp(@Body signUpModel: SignUpModel): Flowable<ResponseModel<String>>

    /**
     * The email goes as a query parameter, so it is URL-encoded into the request line.
     */
    @GET("api/account/emailExist")
    fun emailExist(@Query("email") email: String): Flowable<ResponseModel<String>>

    @FormUrlEncoded
    @POST("token")
    fun signIn(@Field("grant_type") grantType: String, @Field("username") username: String, @Field("password") password: String,
               @Field("deviceToken") deviceToken: String, @Field("osType") osType: Int): Flowable<SignInModel>

    /**
     * Same endpoint as signIn, with provider as an integer and the social token and password as
     * extra form fields.
     */
    @FormUrlEncoded
    @POST("token")
    fun signInSocial(@Field("grant_type") grantType: String, @Field("username") username: String, @Field("password") password: String,
                     @Field("deviceToken") deviceToken: String, @Field("osType") osType: Int, @Field("provider") provider: Int,
                     @Field("socialToken") token: String, @Field("socialPassword") socialPassword: String): Flowable<SignInModel>

    /**
     * A POST that carries only a query parameter and no body.
     */
    @POST("api/account/forgotPassword")
    fun forgotPassword(@Query("email") email: String): Flowable<ResponseModel<String>>
}
