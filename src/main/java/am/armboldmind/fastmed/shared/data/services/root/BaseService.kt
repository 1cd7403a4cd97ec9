/*
 * Gives subclasses two helpers that subscribe to a Flowable on the io scheduler and deliver its
 * emissions and errors on the Android main thread.
 */
package am.armboldmind.fastmed.shared.data.services.root

import am.armboldmind.fastmed.model.request.ResponseModel

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class BaseService {

    fun <T> request(call: Flowable<ResponseModel<T>>): Flowable<ResponseModel<T>> =
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Same threading as request, for calls whose body is not wrapped in ResponseModel.
     */
    fun <T> requestSignIn(call: Flowable<T>): Flowable<T> =
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
