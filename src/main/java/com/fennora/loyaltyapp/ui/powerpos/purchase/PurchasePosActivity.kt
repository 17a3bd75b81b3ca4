/*
 * Submits the purchase of a cart and shows its outcome on one screen with a spinner, a status
 * icon, a status title, a message and a close button. onCreate first attaches observers to the
 * view model's loading, error, error2 and result streams. Then, on first creation only, it starts
 * the purchase from the cartId and phone intent extras. The observers share the success flag,
 * which result sets and both error observers clear, and which decides how far the close button
 * unwinds.
 */
package com.fennora.loyaltyapp.ui.powerpos.purchase

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.Cart
import com.fennora.loyaltyapp.retrofit.model.posfeature.PurchasePosModel

class PurchasePosActivity : AppCompatActivity() {

    private lateinit var viewModel: PurchasePosViewModel
    var success = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_pos)

        viewModel = ViewModelProvider(this, PurchasePosViewModelFactory(applicationContext)).get(PurchasePosViewModel::class.java)

        viewModel.loading.observe(this){
            // While loading, only the spinner is shown; INVISIBLE rather than GONE keeps the
            // hidden views' space, so the layout does not shift when they reappear.
            if(it){
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageView5).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.status).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.message).visibility = View.INVISIBLE
                findViewById<Button>(R.id.button).visibility = View.INVISIBLE
            }else{
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.imageView5).visibility = View.VISIBLE
                findViewById<TextView>(R.id.status).visibility = View.VISIBLE
                findViewById<TextView>(R.id.message).visibility = View.VISIBLE
                findViewById<Button>(R.id.button).visibility = View.VISIBLE
            }
        }

        findViewById<Button>(R.id.button).setOnClickListener {
            // After success, finishAffinity closes this activity and every activity below it in
            // the same task; otherwise only this screen closes and the previous one is shown
            // again.
            if(success){
                finishAffinity()
            }else{
                finish()
            }
        }

        viewModel.error.observe(this){
            if(it == null)  return@observe
            // Field errors win over the general message in a fixed order: requested, then cartId,
            // then userId, each showing only its first entry. For example, with requested empty
            // and cartId holding two messages, the first cartId message is shown and userId is not
            // checked.
            if(!it.data?.requested.isNullOrEmpty()){
                findViewById<TextView>(R.id.message).text = it.data?.requested!![0]
            }else if(!it.data?.cartId.isNullOrEmpty()){
                findViewById<TextView>(R.id.message).text = it.data?.cartId!![0]
            }else if(!it.data?.userId.isNullOrEmpty()){
                findViewById<TextView>(R.id.message).text = it.data?.userId!![0]
            }else{
                findViewById<TextView>(R.id.message).text = it.message
            }
            findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)
            findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_close)
            success = false
        }

        // error2 carries only a message, and it gets the same failure title and icon as error.
        viewModel.error2.observe(this){
            if(it == null)  return@observe
            findViewById<TextView>(R.id.message).text = it.message
            findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)
            findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_close)
            success = false
        }

        viewModel.result.observe(this){
            if(it == null)  return@observe
            findViewById<TextView>(R.id.status).text = resources.getString(R.string.success)
            findViewById<TextView>(R.id.message).text = it.message
            findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_check)

            // Cart.clear is called only on a successful result, so after a failure the items stay
            // in Cart.
            Cart.clear(this)
            success = true
        }

        // On recreation, such as after rotation, the purchase is not sent again; the observers
        // above are reattached to the same view model instance, which survives the recreation.
        if(savedInstanceState != null) return
        val cartId = intent.getStringExtra("cartId")
        val phone = intent.getStringExtra("phone")
        // A missing or empty phone is sent as null instead of an empty string, while cartId is
        // passed through even if the extra is absent.
        if(phone.isNullOrEmpty()) viewModel.purchase(PurchasePosModel.Body(cartId, null))
        else viewModel.purchase(PurchasePosModel.Body(cartId, phone))
    }
}
