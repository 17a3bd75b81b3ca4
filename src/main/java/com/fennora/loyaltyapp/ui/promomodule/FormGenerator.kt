/*
 * Turns server form field descriptions into FormElement builders, one method per field kind, and
 * maps a chosen dropdown label back to its key. Each builder uses the field attribute as tag and
 * its hint as both hint and error message. It marks the field required only when isRequired equals
 * 1. A selection field shows item values, and extractSelectionValueKey later looks the chosen
 * value up among the same forms to return the matching item key.
 */
package com.fennora.loyaltyapp.ui.promomodule

import com.fennora.loyaltyapp.retrofit.model.Promo.FormModel
import com.fennora.loyaltyapp.ui.promomodule.formbuilder.FormElement

object FormGenerator {
    fun getDateForm(model: FormModel.Form) : FormElement{
        return FormElement()
            .setTag(model.attribute)
            .setHint(model.hint)
            .setType(FormElement.Type.DATE)
            .setDateFormat("dd-MM-yyyy")
            .setErrorMessage(model.hint)
            .setRequired(if(model.isRequired==1) true else false)
    }

    fun getNumberForm(model: FormModel.Form) : FormElement{
        return FormElement()
            .setTag(model.attribute)
            .setHint(model.hint)
            .setType(FormElement.Type.NUMBER)
            .setErrorMessage(model.hint)
            .setRequired(if(model.isRequired==1) true else false)
    }

    fun getTextForm(model: FormModel.Form) : FormElement{
        return FormElement()
            .setTag(model.attribute)
            .setHint(model.hint)
            .setType(FormElement.Type.TEXT)
            .setErrorMessage(model.hint)
            .setRequired(if(model.isRequired==1) true else false)
    }

    fun getSelectionForm(model: FormModel.Form) : FormElement{
        val optionValue = arrayListOf<String>()
        model.items.forEach {
            optionValue.add(it.value)
        }
        return FormElement()
            .setTag(model.attribute)
            .setHint(model.hint)
            .setType(FormElement.Type.SELECTION)
            .setOptions(optionValue)
            .setErrorMessage(model.hint)
            .setRequired(if(model.isRequired==1) true else false)
    }

    /**
     * Matches attribute and value case-insensitively and returns the first hit. It returns an
     * empty string when no DROPDOWN form or item matches, which includes a null key or
     * valueSelected.
     */
    fun extractSelectionValueKey(forms: List<FormModel.Form>, key: String?, valueSelected: String?) : String{
        forms.forEach {
            if(it.type== FormModel.PromoType.DROPDOWN){
                if(it.attribute.equals(key,true)){
                    it.items.forEach {
                        if(it.value.equals(valueSelected,true)){
                            return it.key
                        }
                    }
                }
            }
        }

        return ""
    }
}
