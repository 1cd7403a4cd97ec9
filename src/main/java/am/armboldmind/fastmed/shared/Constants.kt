/*
 * Gathers the app's fragment tags, string keys, request codes and contact values in one companion
 * object, so every screen reads the same names instead of spelling its own literals. Most entries
 * are fixed strings, but several are var fields that live in the companion for the whole process
 * and are shared by all code that reads or writes them. None of this is stored, so after a process
 * restart every var field starts again from the value written here.
 */
package am.armboldmind.fastmed.shared

class Constants {

    companion object {

        //Fragment tag
        const val HOME_FRAGMENT = "HomeFragment"
        /**
         * Fragment tags are const val, so the compiler copies each string into the code that uses
         * it; changing one reaches other modules only once they are recompiled.
         */
        const val SEARCH_FRAGMENT = "SearchFragment"
        const val PRESCRIPTION_FRAGMENT = "PrescriptionFragment"
        const val ORDER_HISTORY_FRAGMENT = "OrderHistoryFragment"
        const val FAVORITES_FRAGMENT = "FavoritesFragment"
        const val SHOPPING_CART_FRAGMENT = "ShoppingCartFragment"
        const val NOTES_FRAGMENT = "NotesFragment"
        const val ASK_QUESTION_FRAGMENT = "AskQuestionFragment"
        const val FIND_PHARMACY_FRAGMENT = "FindPharmacyFragment"
        const val SETTINGS_FRAGMENT = "SettingsFragment"
        const val CONTACT_US_FRAGMENT = "ContactUsFragment"
        const val PROFILE_FRAGMENT = "ProfileFragment"
        const val MORE_FRAGMENT = "MoreFragment"
        const val CONFIG_FRAGMENT = "ConfigFragment"
        const val MEDICINE_DETAILS_FRAGMENT = "MedicineDetailsFragment"
        const val MEDICINE_LIST_BY_CATEGORY_FRAGMENT = "MedicineListByCategoryFragment"
        const val SEARCH_MEDICINE_FRAGMENT = "SearchMedicineFragment"
        const val NOTIFICATIONS_FRAGMENT = "NotificationsFragment"
        const val PRESCRIPTION_DETAILS_FRAGMENT = "PrescriptionDetailsFragment"

        //START date format
        val DATE_PATTERN = "yyyy-MM-dd"
        /**
         * Plain val entries are read through the companion at run time rather than copied at
         * compile time, unlike the const val tags above.
         */
        val IST_TIME_ZONE = "IST"
        val ERROR_MESSAGE_HEADER = "Error-Message"
        val ADDRESS_MODEL = "AddressModel"
        val ADDRESSES_LIST = "AddressesList"
        val ADD_DEVICE_LANGUAGE = "AddDeviceLanguage"
        val CATEGORY_LIST = "CategoryList"
        val CATEGORY_ID = "CategoryId"
        val CATEGORY_NAME = "CategoryName"
        val CONVERSATION_ID = "ConversationId"
        val DEVICE_TOKEN = "DeviceToken"
        val FAST_MED_TOPIC_NAME = "FastMedTopic"
        val INTRO = "Intro"
        /**
         * Unlike its neighbours this key is const val, so it can be used where Kotlin needs a
         * compile-time constant, such as annotation arguments.
         */
        const val LANGUAGE_CODE = "languageCode"
        val LANGUAGE_ID = "LanguageId"
        val MEDICINE_ID = "MedicineId"
        val NOTIFICATION_DETAILS = "NotificationDetails"
        val NOTIFICATION_TITLE = "NotificationTitle"
        val NOTIFICATION_DESCRIPTION = "NotificationDescription"
        val NOTIFICATION_TYPE = "NotificationType"
        /**
         * These three counts are mutable and start at 100, 150 and 200, so any code can change
         * them and every other reader sees the new value until the process ends.
         */
        var NOTIFICATION_TYPE_COUNT = 200
        val NOTIFICATION_PRESCRIPTION_ID = "NotificationPrescriptionId"
        var NOTIFICATION_PRESCRIPTION_COUNT = 100
        val NOTIFICATION_MESSAGE_ID = "NotificationMessageId"
        var NOTIFICATION_MESSAGE_COUNT = 150
        val NOTIFICATION_ID = "NotificationId"
        val COMMENT_KEY = "alertComment"
        val PERSON_ADDRESS = "PersonAddress"
        val PERSON_MODEL = "PersonModel"
        val PERSON_COUNTRY = "PersonCountry"
        val PERSON_CITY = "PersonCity"
        val PERSON_DATE_OF_BIRTH = "PersonDateOfBirth"
        val PERSON_FIRST_NAME = "PersonFirstName"
        val PERSON_LAST_NAME = "PersonLastName"
        val PERSON_PHONE = "PersonPhone"
        val PERSON_EMAIL = "PersonEmail"
        val PERSON_NOTIFICATION_COUNT = "PersonNotificationCount"
        val PERSON_ID = "PersonId"
        val PRESCRIPTION_ID = "PrescriptionId"
        val PRESCRIPTION_NAME = "PrescriptionName"
        val PROFILE_PAGE = "ProfilePage"
        val PRODUCT_DETAILS_MODEL = "ProductDetailsModel"

        /**
         * Both positions start at -1, which is never a valid list index, and the click flag starts
         * false; all three are shared mutable state.
         */
        var PHARMACY_POSITION = -1
        var PHARMACY_ADDRESS_POSITION = -1
        var PHARMACY_ADDRESS_CLICK = false

        //SETTINGS_FRAGMENT Constant
        var CONFIG_TYPE_IS_TERMS_KEY = "ConfigTypeKey"
        /**
         * The notification keys below come in groups that each start with SETTINGS_NOTIFICATIONS,
         * so every key name stays unique.
         */
        val SETTINGS_NOTIFICATIONS = "SettingsNotifications"
        val SETTINGS_NOTIFICATIONS_ALL_NOTIFICATIONS_BOOL =
            "SettingsNotificationsAllNotifications"
        val SETTINGS_NOTIFICATIONS_ASK_QUESTION_BOOL =
            "SettingsNotificationsAskQuestion"
        val SETTINGS_NOTIFICATIONS_YOUR_ORDERS_BOOL =
            "SettingsNotificationsYourOrders"
        val SETTINGS_NOTIFICATIONS_PRESCRIPTION_BOOL =
            "SettingsNotificationsPrescription"
        val SETTINGS_PIN_CODE = "SettingsPinCode"
        val SETTINGS_PIN_CODE_TEXT = ""
        val SETTINGS_PIN_CODE_BOOL = "SettingsPinCodeBool"
        val SETTINGS_LANGUAGES = "SettingsLanguages"
        /**
         * This is a process-wide mutable flag that starts false, unlike the fixed keys around it.
         */
        var SETTINGS_CHANGE_LANGUAGES = false

        val SHOPPING_CART_MODEL = "ShoppingCartModel"
        val SHOPPING_LIST = "ShoppingList"
        val SING_UP_MODEL = "SignUpModel"
        val SOCIAL_PROVIDER = "SocialProvider"
        val TOKEN = "Token"

        //codes
        val CAMERA_REQUEST_CODE = 101
        /**
         * The request codes run from 101 to 109 with no repeats, so a returned result can be
         * matched to the request that started it; a new code must use a value not yet taken.
         */
        val GALLERY_REQUEST_CODE = 102
        val PERSON_DETAILS_ACTIVITY_REQUEST_CODE = 103
        val FIND_PHARMACY_ACTIVITY_REQUEST_CODE = 104
        val RECOGNIZER_REQ_CODE = 105
        val DELIVERY_ADDRESS_MAP_REQUEST_CODE = 106
        val CITY_AUTOCOMPLETE_REQUEST_CODE = 107
        val ADDRESSES_AUTOCOMPLETE_REQUEST_CODE = 108
        val GMAIL_SIGN_IN_REQUEST_CODE = 109

        /**
         * Contact values: one is a custom-scheme URI meant to open an app directly, and the others
         * are plain web URLs or handles.
         */
        val PHONE = "+10000000000"
        val FACEBOOK_ID = "fb://page/000000000000000"
        val FACEBOOK_URI = "https://www.facebook.com/examplepage/"
        val SKYPE_PHONE = "live:example"
        val INSTAGRAM_LINK = "https://www.instagram.com/examplepage/"
        val VK_LINK = "https://vk.com/club000000000"
        val OK_LINK = "https://www.ok.ru/group/00000000000000"

        /**
         * This key sits after the contact values, apart from the other string keys.
         */
        val ORDER_ID = "OrderId"
    }
}
