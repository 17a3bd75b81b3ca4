/*
 * Closes the apply dialog, then accepts the service with true, a date-time string and the entered
 * description.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

class BottomApplyCallback(private val bottomApply: BottomApply,private val activity: ServiceActivityNew) : (String,String,String) -> Unit{
    override fun invoke(date: String, time: String, additionalDescription: String) {
        bottomApply.dismiss()
        // Date and time are joined by a space with ":00" appended, so time "09:30" becomes
        // "09:30:00".
        activity.viewModel.acceptService(true, "$date $time:00",additionalDescription)
    }
}
