/*
 * Keeps a shopping cart of ShoppingCartHelperModel entries in shared preferences under
 * Constants.SHOPPING_LIST. The read paths parse that string with Gson on every call, so no
 * in-memory copy exists between calls. Each write method stores the whole list back and then posts
 * true on mCountChangeLiveData so observers can refresh cart counts. An entry is identified by the
 * combination of pharmacyId, medicineId, addressId and byThePeace.
 */
package am.armboldmind.fastmed.shared.helpers

import am.armboldmind.fastmed.model.helper.ShoppingCartHelperModel
import am.armboldmind.fastmed.model.pharmacy.ShoppingListModel
import am.armboldmind.fastmed.shared.Constants
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hadilq.liveevent.LiveEvent

class ShoppingCartHelper(mContext: Context) {
    private val mShared: SharedPreferencesHelper = SharedPreferencesHelper(mContext)

    fun addToShoppingList(shoppingCartHelperModel: ShoppingCartHelperModel) {

        var list = Gson().fromJson<ArrayList<ShoppingCartHelperModel>>(
            mShared.getShared().getString(
                Constants.SHOPPING_LIST,
                null
            ),
            object : TypeToken<ArrayList<ShoppingCartHelperModel>>() {}.type
        )
        // Gson returns null when getString found nothing, so a first add starts from an empty
        // list.
        if (list == null) list = arrayListOf()

        var exist = false
        for (i in list.indices) {
            // All four keys must match, so the same medicine from the same pharmacy and address is
            // a separate entry when byThePeace differs. Example: a stored count of 2 plus an added
            // count of 3 gives 5, while payment is replaced by the incoming value rather than
            // summed.
            if (list[i].pharmacyId == shoppingCartHelperModel.pharmacyId && list[i].medicineId == shoppingCartHelperModel.medicineId && list[i].addressId == shoppingCartHelperModel.addressId && list[i].byThePeace == shoppingCartHelperModel.byThePeace) {
                list[i].count += shoppingCartHelperModel.count
                list[i].payment = shoppingCartHelperModel.payment
                exist = true
                break
            }
        }

        if (!exist) list.add(shoppingCartHelperModel)

        mShared.setObjectSharedPreferences(Constants.SHOPPING_LIST, list)

        mCountChangeLiveData.postValue(true)
    }

    /**
     * Copies the four key fields into a model, then deletes the first stored entry that matches
     * them; count is copied but plays no part in matching. byThePeace on the input must be
     * non-null, because !! throws otherwise.
     */
    fun removeFromShoppingList(shoppingListModel: ShoppingListModel) {
        val deleteItemHelper = ShoppingCartHelperModel()
        deleteItemHelper.medicineId = shoppingListModel.medicineId
        deleteItemHelper.pharmacyId = shoppingListModel.pharmacyId
        deleteItemHelper.addressId = shoppingListModel.addressId
        deleteItemHelper.count = shoppingListModel.count
        deleteItemHelper.byThePeace = shoppingListModel.byThePeace!!

        val list = Gson().fromJson<ArrayList<ShoppingCartHelperModel>>(
            mShared.getShared().getString(
                Constants.SHOPPING_LIST,
                null
            ),
            object : TypeToken<ArrayList<ShoppingCartHelperModel>>() {}.type
        )
        // A stored list must exist, because !! throws otherwise. At most one entry is removed, and
        // the loop breaks right after the removal so the shifted indices are never read.
        for (i in list!!.indices) {
            if (list[i].pharmacyId == deleteItemHelper.pharmacyId &&
                list[i].medicineId == deleteItemHelper.medicineId &&
                list[i].addressId == deleteItemHelper.addressId &&
                list[i].byThePeace == deleteItemHelper.byThePeace) {
                list.removeAt(i)
                break
            }
        }

        mShared.setObjectSharedPreferences(Constants.SHOPPING_LIST, list)

        mCountChangeLiveData.postValue(true)
    }

    /**
     * Each call returns a newly parsed list, so changes to it are not saved unless passed back
     * through a write method.
     */
    fun getShoppingListId(): ArrayList<ShoppingCartHelperModel> {
        return Gson().fromJson<ArrayList<ShoppingCartHelperModel>>(
            mShared.getShared().getString(
                Constants.SHOPPING_LIST,
                null
            ),
            object : TypeToken<ArrayList<ShoppingCartHelperModel>>() {}.type
        )
    }

    /**
     * Gives null rather than 0 when nothing is stored, and counts entries rather than summing
     * their count fields.
     */
    fun getShoppingListSize(): Int? {
        val list = Gson().fromJson<ArrayList<ShoppingCartHelperModel>>(
            mShared.getShared().getString(Constants.SHOPPING_LIST, null),
            object : TypeToken<ArrayList<ShoppingCartHelperModel>>() {}.type
        )

        return list?.size
    }

    /**
     * Replaces the stored cart with copies of the given items, discarding what was stored before
     * and without merging duplicates. The list and each item's byThePeace must be non-null.
     */
    fun addNewItems(shoppingList: ArrayList<ShoppingListModel>?) {
        val shoppingCartHelperModelList = arrayListOf<ShoppingCartHelperModel>()
        for (i in shoppingList!!.indices) {
            val newItem = ShoppingCartHelperModel()
            newItem.pharmacyId = shoppingList[i].pharmacyId
            newItem.medicineId = shoppingList[i].medicineId
            newItem.addressId = shoppingList[i].addressId
            newItem.count = shoppingList[i].count
            newItem.byThePeace = shoppingList[i].byThePeace!!
            newItem.payment = shoppingList[i].payment
            shoppingCartHelperModelList.add(newItem)
        }

        mShared.setObjectSharedPreferences(Constants.SHOPPING_LIST,shoppingCartHelperModelList)

        mCountChangeLiveData.postValue(true)

    }

    /**
     * Writes null through the preferences helper in place of the list, then notifies observers
     * like the other writes.
     */
    fun clearShoppingCartHelper() {
        mShared.setObjectSharedPreferences(Constants.SHOPPING_LIST, null)

        mCountChangeLiveData.postValue(true)
    }

    /**
     * These live on the companion, so observers get changes made through any ShoppingCartHelper
     * instance; LiveEvent delivers each posted value once.
     */
    companion object {
        val mUpdateCartPageLiveData: LiveEvent<Boolean> by lazy { LiveEvent<Boolean>() }
        val mCountChangeLiveData: LiveEvent<Boolean> by lazy { LiveEvent<Boolean>() }
    }
}
