/*
 * Closes the schedule dialog, then passes the chosen date-time and description to the view model's
 * processService.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

class BottomArrivalCallback(
    private val bottomSchedule: BottomSchedule,
    private val activity: ServiceActivityNew
) : (String, String, String) -> Unit {
    override fun invoke(date: String, time: String, additionalDescription: String) {
        bottomSchedule.dismiss()
        // Seconds are always ":00", so time "14:05" yields "<date> 14:05:00".
        activity.viewModel.processService("$date $time:00", additionalDescription)
    }

}
