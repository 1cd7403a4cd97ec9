/*
 * Wraps the private "Configs" SharedPreferences file and writes through one Editor that is created
 * in init. Each setter puts its value and calls commit(), which writes synchronously; the returned
 * success flag is ignored. Getters return null, 0 or false when a key is missing. Lists and other
 * objects are stored as Gson JSON strings and read back with a TypeToken. deleteSharedPreferences
 * clears everything except the device token.
 */
package am.armboldmind.fastmed.shared.helpers

import am.armboldmind.fastmed.shared.Constants

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.ArrayList

class SharedPreferencesHelper(context: Context){
    private val shared: SharedPreferences
    /**
     * A single Editor is reused, so puts and commits from separate calls share it.
     */
    private val editor: SharedPreferences.Editor
    val sharedPreferances: SharedPreferences
        get() {
            return shared
        }

    fun getShared() : SharedPreferences = shared

    fun setStringSharedPreferences(key: String, value: String?) {
        editor.putString(key, value)
        editor.commit()
    }

    fun getStringSharedPreferences(key: String, defaultValue: String): String? {
        return shared.getString(key, defaultValue)
    }

    fun getStringSharedPreferences(key: String): String? {
        return shared.getString(key, null)
    }

    fun setIntSharedPreferences(key: String, value: Int) {
        editor.putInt(key, value)
        editor.commit()
    }

    fun getIntSharedPreferences(key: String): Int {
        return shared.getInt(key, 0)
    }

    fun setBooleanSharedPreferences(key: String, value: Boolean?) {
        // Passing null for value throws, because of the !!.
        editor.putBoolean(key, value!!)
        editor.commit()
    }

    fun getBooleanSharedPreferences(key: String): Boolean {
        return shared.getBoolean(key, false)
    }

    fun setListOfIntSharedPreferences(key: String, value: ArrayList<Int>?) {
        val gson = Gson()
        val json = gson.toJson(value)
        editor.putString(key, json)
        editor.commit()
    }

    /**
     * Returns null when the key is absent, because Gson maps null JSON input to null.
     */
    fun getListOfIntPreferences(key: String): ArrayList<Int>? {
        val gson = Gson()
        val json: String? = shared.getString(key, null)
        // The Int? element type lets JSON null entries deserialize instead of failing.
        val type: Type = object : TypeToken<ArrayList<Int?>?>() {}.getType()
        return gson.fromJson(json, type)
    }

    fun deleteSharedPreferences() {
        // The device token survives the reset
        val deviceToken = shared.getString(Constants.DEVICE_TOKEN, "")
        editor.clear()
        editor.commit()
        setStringSharedPreferences(Constants.DEVICE_TOKEN, deviceToken)
    }

    fun <T> setObjectSharedPreferences(key: String, value: T) {
        val gson = Gson()
        val json = gson.toJson(value)
        editor.putString(key, json)
        editor.commit()
    }

    /**
     * The function is reified so the TypeToken captures the real T, and it is public inline, so it
     * must reach storage through getShared() instead of the private field.
     */
    inline fun <reified T> getObjectSharedPreferences(key: String): T? {
        val gson = Gson()
        val json: String? = getShared().getString(key, null)
        return gson.fromJson<T>(json, object : TypeToken<T?>() {}.type)
    }

    /**
     * shared must be assigned before edit() is called on it, so these two steps must stay in this
     * order.
     */
    init {
        shared = context.getSharedPreferences("Configs", Context.MODE_PRIVATE)
        editor = shared.edit()
    }
}
