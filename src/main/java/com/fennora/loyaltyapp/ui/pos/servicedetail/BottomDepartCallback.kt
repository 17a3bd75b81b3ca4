/*
 * Closes the depart dialog, then passes the chosen date-time and description to the view model's
 * setDepart.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

class BottomDepartCallback(
    private val bottomDepart: BottomDepart,
    private val activity: ServiceActivityNew
) : (String, String, String) -> Unit {
    override fun invoke(date: String, time: String, additionalDescription: String) {
        bottomDepart.dismiss()
        // Seconds are always ":00", so time "07:15" yields "<date> 07:15:00".
        activity.viewModel.setDepart("$date $time:00", additionalDescription)
    }

}
