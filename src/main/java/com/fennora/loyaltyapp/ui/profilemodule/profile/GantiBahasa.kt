/*
 * A bottom sheet for choosing between the language codes "id" and "en". The choice lives in
 * pilihan: it starts from the language stored in PreferencesHelper, each row click overwrites it,
 * and checkLang redraws the check marks. Only the save button writes it back to preferences,
 * applies the locale to the application resources and reports it through onChangeLanguage. The
 * close and cancel buttons dismiss the sheet without storing anything.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profile

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import java.util.Locale

class GantiBahasa : BottomSheetDialogFragment() {

    private var mListener : GantiBahasa.Listener? = null;
    /**
     * Holds the in-sheet selection; the "id" default is replaced by the stored language as soon as
     * the view is created.
     */
    var pilihan : String = "id";

    /**
     * Set by the host and called on save with the saved code, after preferences and resources are
     * updated and before the sheet is dismissed.
     */
    var onChangeLanguage: ((lang: String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_ganti_bahasa, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val helper = PreferencesHelper(requireContext())
        pilihan = helper.lang.toString()
        // checkLang treats every code other than "id" as English, so any stored value except "id"
        // marks the English row.
        checkLang(pilihan)

        this.view!!.findViewById<ConstraintLayout>(R.id.bahasaEn).setOnClickListener {
            pilihan = "en"
            checkLang("en")
        }

        this.view!!.findViewById<ConstraintLayout>(R.id.bahasaId).setOnClickListener {
            pilihan = "id"
            checkLang("id")
        }

        this.view!!.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        this.view!!.findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss()
        }

        this.view!!.findViewById<Button>(R.id.btnSimpan).setOnClickListener {
            Log.d("trx",pilihan)
            helper.lang = pilihan
            Log.d("trx",pilihan)

            // Builds a language-only locale with no country, e.g. Locale("en").
            val lang = Locale(pilihan)

            // Apply the chosen language to the app resources right away
            val config = Configuration(requireContext().resources.configuration)
            // setDefault changes the process-wide default locale. Only the application's resources
            // are updated: a screen's resources are shared with later screens of that screen's
            // language, which would then show the new language instead.
            Locale.setDefault(lang)
            config.setLocale(lang)
            requireContext().applicationContext.resources.updateConfiguration(config, requireContext().resources.displayMetrics)

            // Runs after the resources are updated, so any strings the receiver loads here already
            // use the new language.
            onChangeLanguage?.invoke(pilihan)
            dismiss()
        }
    }

    /**
     * Hides both marks first and then shows one, so exactly one mark is visible afterwards; "id"
     * shows imgId and any other string shows imgEn.
     */
    fun checkLang(lang : String){
        view!!.findViewById<ImageView>(R.id.imgId).visibility = View.INVISIBLE
        view!!.findViewById<ImageView>(R.id.imgEn).visibility = View.INVISIBLE
        if(lang == "id"){
            view!!.findViewById<ImageView>(R.id.imgId).visibility = View.VISIBLE
        }else{
            view!!.findViewById<ImageView>(R.id.imgEn).visibility = View.VISIBLE
        }
    }

    fun addListener(listener : GantiBahasa.Listener) {
        mListener = listener;
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        mListener = null;
        super.onDetach()
    }

    interface Listener {
        fun onSaveBahasa(position: Int)
    }

}
