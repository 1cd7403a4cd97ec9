/*
 * Decides where the app starts. It subscribes to the app's messaging topic, then reads the intro
 * flag from shared preferences and opens either the home screen or the language screen. In both
 * cases the splash activity finishes itself, so it is not left under the next screen. When going
 * home, any notification type that came with the launch intent is passed on so the home screen can
 * react to it.
 */
package am.armboldmind.fastmed.view.activity.splashScreenActivity

import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.languageActivity.LanguageActivity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging

class SplashScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseMessaging.getInstance().subscribeToTopic(Constants.FAST_MED_TOPIC_NAME)
        val instance = FirebaseInstanceId.getInstance()
        instance.token
        if (isIntroDone()!!) {
            loadHomePage()
        } else {
            loadLanguageActivity()
        }
    }

    private fun isIntroDone(): Boolean? {
        return SharedPreferencesHelper(this).getBooleanSharedPreferences(Constants.INTRO)
    }

    private fun loadLanguageActivity() {
        val intent = Intent(this@SplashScreenActivity, LanguageActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun loadHomePage() {
        // This reads the intent that launched the splash before the local below shadows the name.
        // When no notification type was sent, -1 is forwarded.
        val notificationType = intent.getIntExtra(Constants.NOTIFICATION_TYPE, -1)
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra(Constants.NOTIFICATION_TYPE, notificationType)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
}
