/*
 * Decides whether a password is at least 6 characters long and contains a lowercase letter, an
 * uppercase letter, a digit and one of the symbols /@#$%^&+=!*. Each check uses its own compiled
 * lookahead pattern, and the checks run in that order. The result is a PasswordValidatorModel that
 * holds isValid and a localized message taken from the context's resources. The patterns are
 * compiled once in init and reused on every call.
 */
package am.armboldmind.fastmed.shared.helpers

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.validators.PasswordValidatorModel

import android.content.Context

import java.util.regex.Pattern

class PasswordValidator (private val mContext : Context) {
    // 1-20 characters length
    // Small Letter
    private val PASSWORD_PATTERN_SMALL_LETTER = "(?=.*[a-z]).{0,20}"

    // 1-20 characters length
    // Big Letter
    private val PASSWORD_PATTERN_BIG_LETTER = "(?=.*[A-Z]).{0,20}"

    // 1-20 characters length
    // Number
    private val PASSWORD_PATTERN_NUMBER = "(?=.*[0-9]).{0,20}"

    // 1-20 characters length
    // Symbol
    private val PASSWORD_PATTERN_SYMBOL = "(?=.*[/@#$%^&+=!*]).{0,20}"

    /**
     * These fields are nullable but are assigned in init, which is why validate dereferences them
     * with !!.
     */
    private var patternSmallLetter: Pattern? = null
    private var patternBigLetter: Pattern? = null
    private var patternNumber: Pattern? = null
    private var patternSymbol: Pattern? = null

    /**
     * Validate password with regular expression
     *
     * @param password password for validation
     * @return model holding the validity flag and the message to show
     */
    fun validate(password: String): PasswordValidatorModel {
        // The model starts out invalid, and only the branch where every check passes sets it to
        // valid.
        val model = PasswordValidatorModel().apply {
            isValid = false
        }
        // Passwords shorter than 6 characters are rejected here, before any pattern runs.
        val message: String = if (password.length < 6) {
            mContext.resources.getString(R.string.the_password_is_invalid)
        } else if (patternSmallLetter!!.matcher(password).matches()) {
            if (patternBigLetter!!.matcher(password).matches()){
                if (patternNumber!!.matcher(password).matches()){
                    if (patternSymbol!!.matcher(password).matches()){
                        model.isValid = true
                        mContext.resources.getString(R.string.the_password_is_valid)
                    }else{
                        mContext.resources.getString(R.string.the_password_is_invalid)
                    }
                }else{
                    mContext.resources.getString(R.string.the_password_is_invalid)
                }
            }else{
                mContext.resources.getString(R.string.the_password_is_invalid)
            }
        } else {
            mContext.resources.getString(R.string.the_password_is_invalid)
        }
        model.message = message
        return model
    }

    /**
     * This runs after the pattern strings above are initialized, because they are declared earlier
     * in the class.
     */
    init {
        patternSmallLetter = Pattern.compile(PASSWORD_PATTERN_SMALL_LETTER)
        patternBigLetter = Pattern.compile(PASSWORD_PATTERN_BIG_LETTER)
        patternNumber = Pattern.compile(PASSWORD_PATTERN_NUMBER)
        patternSymbol = Pattern.compile(PASSWORD_PATTERN_SYMBOL)
    }
}
