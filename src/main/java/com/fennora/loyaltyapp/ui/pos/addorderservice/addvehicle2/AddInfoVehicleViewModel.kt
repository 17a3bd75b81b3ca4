/*
 * Holds the state behind an add-vehicle form: it fetches the area code, fuel, vehicle colour and
 * plate colour lookups from the POS API into LiveData, and posts a new vehicle, publishing either
 * the result or a parsed error. Every request runs on the io scheduler and delivers on the main
 * thread, which lets the callbacks set LiveData values directly. All subscriptions go into
 * compositeDisposable, which dispose() ends. addVehicle does not read the choices held in
 * areacode, year or itemSelected; the caller passes every field in.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle2

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.retrofit.model.Pos.AddVehicleModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.AreaCodeModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class AddInfoVehicleViewModel(val context : Context): ViewModel(){
    /**
     * The client and API are built from the Context given at construction, once per view model.
     */
    val retrofit:Retrofit = RertrofitClient.createCrm(context)
    var myAPI: INodeJSPos = retrofit.create(INodeJSPos::class.java)

    private val _result = MutableLiveData<AddVehicleModel.Result>()
    val result: LiveData<AddVehicleModel.Result> = _result

    private val _error = MutableLiveData<AddVehicleModel.Error>()
    val error : LiveData<AddVehicleModel.Error> = _error

    private val _areacode = MutableLiveData<List<AreaCodeModel.Data>>()
    val areacodes : LiveData<List<AreaCodeModel.Data>> = _areacode

    /**
     * One flag shared by all five requests: any request that ends sets it false, even if another
     * is still in flight.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading


    /**
     * Public and writable by the screen; nothing in this class sets or reads these two.
     */
    var areacode = MutableLiveData<AreaCodeModel.Data>()
    var year = MutableLiveData<String>()

    private val _itemSelected = MutableLiveData<ItemModelNew.Data>()
    val  itemSelected:LiveData<ItemModelNew.Data> =_itemSelected

    private val _listFuels = MutableLiveData<Map<String,String>>()
    val listFuels:LiveData<Map<String,String>> =_listFuels

    private val _listVehicleColour = MutableLiveData<Map<String,String>>()
    val listVehicleColour :LiveData<Map<String,String>> = _listVehicleColour

    private val _listPlateColour = MutableLiveData<Map<String,String>>()
    val listPlateColour :LiveData<Map<String,String>> = _listPlateColour


    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Sets loading, then sends the fields as one AddVehicleModel.Body. The Body takes them in its
     * own order, with the plate colour right after the suffix and then year and kilometer, not the
     * order of these parameters.
     */
    fun addVehicle(customerId:String,vehicleModelId:String,vehicleAreaCodeId:String,vehicleLicensePlateNumber:Int,vehicleLicensePlateSuffix:String,kilometer:Int,vehicleFuel:String,color:String,year:Int,vehicleLicensePlateColor :String,productId:String){
       _loading.value = true
        compositeDisposable.add(myAPI.crmAddVehicle(AddVehicleModel.Body(customerId,vehicleModelId,vehicleAreaCodeId,vehicleLicensePlateNumber,vehicleLicensePlateSuffix,vehicleLicensePlateColor,year,kilometer,vehicleFuel,color,productId)).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
            .subscribe({result->
                _result.value=result
                _loading.value=false
            },{error->
                _loading.value=false
                var err : IError
                // The same object as _error, viewed as holding IError, so the value set at the end
                // reaches observers of error.
                val dataError = _error as MutableLiveData<IError>
                val g: Gson = Gson()
                if(error is HttpException) {

                    val error: HttpException = error
                    // The body can be read only once, so its text is kept in jsonstring before the
                    // body is closed and parsed.
                    val jsonstring: String? = error.response()?.errorBody()?.string()
                    Log.d("error",  jsonstring.toString())
                    try {
                        error.response()?.errorBody()?.close()
                        err =GsonBuilder().create().fromJson(jsonstring, AddVehicleModel.Error::class.java) as IError
                    }catch (e: Exception) {
                        // When the body does not parse as an AddVehicleModel.Error, it is parsed
                        // as GlobalModel.Error, and if that also fails, a default
                        // GlobalModel.Error built here takes its place. Its data is cleared, and a
                        // Gson round trip turns it into an AddVehicleModel.Error, so error gets
                        // the same type on either path.
                        val globalError = try {
                            GsonBuilder().create()
                                .fromJson(jsonstring, GlobalModel.Error::class.java)
                        } catch (e2: Exception) {
                            null
                        } ?: GlobalModel.Error("", " ", null)
                        globalError.data=null
                        err=GsonBuilder().create().fromJson(g.toJson(globalError),AddVehicleModel.Error::class.java) as IError
                    }
                    error.response()?.errorBody()?.close()
                }else{
                    // Failures that are not HTTP errors, such as no network, get a default error
                    // built the same way, with no server text.
                    val errDefault=  GlobalModel.Error(
                        "",
                        " ",
                        null
                    )
                    err=GsonBuilder().create().fromJson(g.toJson(errDefault),AddVehicleModel.Error::class.java) as IError
                }

                dataError.value=err

            }))
    }

    fun loadAreaCode(){
        _loading.value = true
        // A failure only clears loading; areacodes keeps whatever list it held before.
        compositeDisposable.add(myAPI.getAreaCode(AreaCodeModel.Body(""),"all",20).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
            .subscribe({result->
                _areacode.value = result.data
               _loading.value=false

            },{error->
                _loading.value=false
                  }
            ))
    }
    fun loadFuels(){
        _loading.value=true
        // A failure here logs and clears loading. listFuels keeps its current value, and the same
        // holds for the two loaders below.
        compositeDisposable.add(myAPI.getVehicleFuels().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
            .subscribe({result->
                _loading.value=false
                _listFuels.value=result.data
            },{error->
                _loading.value=false
                Log.d("trx","error asdasdasd")
            }))
    }
    fun loadVehicleColour(){
        _loading.value=true
        compositeDisposable.add(myAPI.getColourVehicle().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
            .subscribe({result->
                _loading.value=false
                _listVehicleColour.value=result.data
            },{error->
                _loading.value=false
                Log.d("trx","error asdasdasd")
            }))
    }
    fun loadPlateColour(){
        _loading.value=true
        compositeDisposable.add(myAPI.getPlateColour().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
            .subscribe({result->
                _loading.value=false
                _listPlateColour.value=result.data
            },{error->
                _loading.value=false
                Log.d("trx","error asdasdasd")
            }))
    }

    /**
     * Stores the item picked on the screen; no request in this class uses it.
     */
    fun setItemSelected(data:ItemModelNew.Data){
        _itemSelected.value=data
    }

    /**
     * After this, any request started later is disposed as soon as it is added and never delivers.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }

}
