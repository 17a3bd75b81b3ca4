/*
 * Fetches one page of vouchers at a time on the IO scheduler and publishes the result on the main
 * thread through LiveData. The list holds only the latest page, so appending across pages is left
 * to the observer, and done becomes true once the server reports the last page. The selected value
 * carries the voucher chosen on screen.
 */
package com.fennora.loyaltyapp.ui.ordermodule.ordervoucher

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.order.VoucherModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OrderVoucherViewModel(context: Context) : ViewModel() {
    //retrofit
    val retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit!!.create(INodeJS::class.java)

    private val _list = MutableLiveData<List<VoucherModel.Data>>()
    private val _loading = MutableLiveData<Boolean>()
    private val _done = MutableLiveData<Boolean>()
    val list: LiveData<List<VoucherModel.Data>>
        get() = _list
    val loading: LiveData<Boolean>
        get() = _loading
    val done: LiveData<Boolean>
        get() = _done

    private val _selected = MutableLiveData<VoucherModel.Data>()
    val selected: LiveData<VoucherModel.Data>
        get() = _selected

    init {
        // Observers see false before the first response instead of no value.
        _done.value = false
    }

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun setSelected(v: VoucherModel.Data) {
        _selected.value = v
    }

    fun loadList(page: Int, perPage: Int) {
        _loading.value = true
        compositeDisposable.add(myAPI.getVoucher(page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // For page 3 of 3 this sets done, and for page 2 of 3 it stays false. Because done
                // is set before list, active observers of done are called first.
                if(it.meta.page.current == it.meta.page.total){
                    _done.value = true
                }

                _loading.value = false
                _list.value = it!!.data
            }, {
                // On failure, list and done keep their previous values.
                _loading.value = false
            }))
    }

    fun dispose() {
        // Once disposed, the CompositeDisposable also disposes anything added later, so further
        // loadList calls never deliver.
        compositeDisposable.dispose()
    }
}
