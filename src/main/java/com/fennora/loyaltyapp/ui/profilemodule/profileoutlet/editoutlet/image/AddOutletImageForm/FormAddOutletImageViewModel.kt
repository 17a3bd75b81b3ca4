/*
 * Uploads a bitmap as the outlet's image, then reloads the outlet record, and exposes progress,
 * result and error as LiveData for a screen to observe. doUploadImageOutlet first writes the
 * bitmap to a PNG file through createTempFile. It sends that file as a multipart part and, on
 * success, chains a getOutlet call whose data replaces the outlet seeded from PreferencesHelper.
 * Failures are turned into an ImageOutletModel.Error whatever shape the server body has. The owner
 * must call dispose to cancel a pending request, because this class does not override onCleared.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.image.AddOutletImageForm

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.profile.ImageOutletModel
import com.fennora.loyaltyapp.retrofit.model.profile.OutletModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.HttpException

class FormAddOutletImageViewModel(context: Context):ViewModel() {
    val retrofit = RertrofitClient.create(context)
    var myAPI : INodeJS = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)
    /**
     * One file per ViewModel instance, named from the clock at construction, so each upload from
     * this instance overwrites the same file.
     */
    val file = File(
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
        System.currentTimeMillis().toString() + "_image.png"
    )

    /**
     * Seeded from the outlet stored in preferences, so observers have a value before any upload.
     */
    private val _outlet = MutableLiveData<OutletModel.Data>().apply {
        value = helper.outlet
    }
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success
    private val _error = MutableLiveData<ImageOutletModel.Error>()
    val error: LiveData<ImageOutletModel.Error> = _error
    val outlet: LiveData<OutletModel.Data> = _outlet
    var compositeDisposable = CompositeDisposable()




    fun doUploadImageOutlet(imageBitmap: Bitmap?) {
        val temFile = createTempFile(imageBitmap)
        // Reached when the write failed and createTempFile deleted the file; loading is never set
        // in that case.
        if (!temFile.exists()) {
            _error.value = ImageOutletModel.Error("", " ", null)
            return
        }
        val requestFile: RequestBody =
                RequestBody.create(MediaType.parse("image/*"), temFile)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("image", temFile.name, requestFile)
        // Both the success and error branches reset this to false.
        _loading.value = true
        compositeDisposable.add(
            myAPI.uploadImageOutlet(body, RequestBody.create(MediaType.parse("multipart/form-data"), "image"))
                .subscribeOn(Schedulers.io())
                .flatMap {
                    Log.d("trx", "asdasdasd")
                    myAPI.getOutlet()
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d("success", "asdasdasd")
                    _outlet.value = it.data
                    _loading.value = false
                    _success.value = true
                }, {
                    Log.d("trx", "error asdasdasd")
                    it.printStackTrace()
                    _loading.value = false
                    var error = if (it is HttpException) {
                        // The body stream can be read only once, so its text is kept here for both
                        // parse attempts.
                        val errorBody = it.response().errorBody()?.string()
                        Log.d("error", errorBody.toString())
                        // Falls back to the generic error shape when the body doesn't parse
                        val parsed: ImageOutletModel.Error = try {

                            it.response().errorBody()?.close()
                            GsonBuilder().create().fromJson(
                                errorBody,
                                ImageOutletModel.Error::class.java
                            )
                        } catch (e: Exception) {
                            // The second attempt reads the generic error shape, or builds a
                            // default one. Its data is cleared, and a JSON round trip converts it
                            // so _error always holds the image error type.
                            var err = try { GsonBuilder().create().fromJson(
                                errorBody,
                                GlobalModel.Error::class.java
                            ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            err.data = null
                            GsonBuilder().create().fromJson(
                                Gson().toJson(err),
                                ImageOutletModel.Error::class.java
                            )
                        }
                        it.response().errorBody()?.close()
                        parsed
                    } else {
                        // Network and other non-HTTP failures get the same default error.
                        GsonBuilder().create().fromJson(
                            Gson().toJson(GlobalModel.Error("", " ", null)),
                            ImageOutletModel.Error::class.java
                        )
                    }
                    _error.value = error
                })
        )
    }


    /**
     * PNG is lossless, so the quality argument of 0 has no effect. A null bitmap compresses
     * nothing, so an empty file is written and still uploaded. On an IOException the file is
     * deleted, which makes the caller's exists check stop the upload.
     */
    private fun createTempFile(bitmap: Bitmap?): File {
        val bytes = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG, 0, bytes)
        val bitmapData = bytes.toByteArray()
        try {
            FileOutputStream(file).use { fos ->
                fos.write(bitmapData)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
        }

        return file
    }

    /**
     * After this, the CompositeDisposable disposes anything later added to it, so this instance
     * cannot upload again.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }

}
