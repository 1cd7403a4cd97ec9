package am.armboldmind.fastmed.view.activity.signUpActivity

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.view.activity.BaseActivity
import am.armboldmind.fastmed.view.activity.signUpActivity.fragments.SignUpEmailFragment

import android.os.Bundle

/**
 * Hosts the four sign-up steps (email, name, address, password) in activity_sign_up_fragment. The
 * steps pass the SignUpModel on through this activity's intent extra Constants.SING_UP_MODEL.
 */
class SignUpActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.activity_sign_up_fragment, SignUpEmailFragment())
                .commit()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
