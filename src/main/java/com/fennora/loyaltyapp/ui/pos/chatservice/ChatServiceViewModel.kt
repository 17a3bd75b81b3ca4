/*
 * Fetches point-of-sale chat messages and sends replies through a Retrofit service, and reports
 * what happens to the UI as LiveData. Each request sets loading to true, runs on the io scheduler,
 * delivers on the main thread, and sets loading back to false on success and on failure. A fetched
 * page goes to list and a reply's outcome goes to result. Any failure becomes a
 * ChatPosListModel.Error on error, with a default error when the server's body can't be read. All
 * subscriptions are held in one CompositeDisposable, and dispose ends them.
 */
package com.fennora.loyaltyapp.ui.pos.chatservice

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ChatPosListModel
import com.fennora.loyaltyapp.retrofit.model.ResultModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class ChatServiceViewModel(val context: Context) : ViewModel() {
    /**
     * The client is built once per ViewModel from the given context, and init creates myAPI from
     * it before any request method can run.
     */
    val retrofit = RertrofitClient.createCrm(context)
    var myAPI: INodeJSPos

    init {
        myAPI = retrofit.create(
            INodeJSPos::class.java)
    }

    private val _list = MutableLiveData<ChatPosListModel.Result>()
    val list: LiveData<ChatPosListModel.Result> = _list

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _result = MutableLiveData<ResultModel.Data>()
    val result: LiveData<ResultModel.Data> = _result

    private val _error = MutableLiveData<ChatPosListModel.Error>()
    val error: LiveData<ChatPosListModel.Error> = _error

    /**
     * Once dispose has run, RxJava disposes any subscription added here at once, so later calls
     * set loading to true but never deliver.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Each successful response replaces list rather than adding to it.
     */
    fun loadChatList(page: String, perPage: String, params: ChatPosListModel.Body) {
        _loading.value = true
        compositeDisposable.add(myAPI.posChatList(params, page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _list.value = it
                    _loading.value = false
                },
                {
                    // The cast gives null for failures that aren't HTTP, and the catch turns an
                    // unreadable body into null, so both cases reach the default error below.
                    val parsed = (it as? HttpException)?.let { e ->
                        try {
                            GsonBuilder().create().fromJson(
                                e.response()?.errorBody()?.string(),
                                ChatPosListModel.Error::class.java
                            )
                        } catch (exc: Exception) {
                            null
                        }
                    }
                    // The default is a GlobalModel.Error serialized to JSON and read back as
                    // ChatPosListModel.Error, which carries over only the fields whose JSON names
                    // match.
                    _error.value = parsed ?: GsonBuilder().create().fromJson(
                        Gson().toJson(GlobalModel.Error("", " ", null)),
                        ChatPosListModel.Error::class.java
                    )
                    _loading.value = false
                }
            )
        )
    }

    fun replyChat(data: ChatPosListModel.Reply) {
        _loading.value = true
        compositeDisposable.add(myAPI.replyChat(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _loading.value = false
                    // Only status 200 updates result; any other status in a successful response
                    // just clears loading, so observers of result see nothing.
                    if (it.status == 200) {
                        _result.value = ResultModel.Data(
                            true, context.getString(R.string.success), it.message ?: ""
                        )
                    }

                    _loading.value = false
                },
                {
                    _error.value =  when (it) {
                        is HttpException -> {
                            // The body is read into a string once, because a response body can be
                            // consumed only once, and both parse attempts below reuse that string.
                            val errorString = it.response().errorBody()?.string()
                            Log.d("error", errorString.toString())
                            try {
                                it.response().errorBody()?.close()
                                GsonBuilder().create().fromJson(
                                    errorString,
                                    ChatPosListModel.Error::class.java
                                )
                            } catch (exc: Exception) {
                                // If the body doesn't parse as ChatPosListModel.Error, it is tried
                                // as GlobalModel.Error, and the default error is used if that
                                // fails too; data is cleared before the value is converted through
                                // JSON.
                                val err = try { GsonBuilder().create().fromJson(errorString, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                err.data = null

                                val gson = Gson()
                                val json = gson.toJson(err)

                                GsonBuilder().create().fromJson(
                                    json,
                                    ChatPosListModel.Error::class.java
                                )
                            } finally {
                                it.response().errorBody()?.close()
                            }
                        }
                        else -> {
                            val err = GlobalModel.Error("", " ", null)

                            val gson = Gson()
                            val json = gson.toJson(err)

                            GsonBuilder().create().fromJson(
                                json,
                                ChatPosListModel.Error::class.java
                            )
                        }
                    }
                    _loading.value = false
                }
            )
        )
    }

    fun dispose() {
        compositeDisposable.dispose()
    }
}
