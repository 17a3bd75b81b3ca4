package com.fennora.loyaltyapp.ui.profilemodule.upgradeakun

import com.fennora.loyaltyapp.retrofit.model.profile.UpgradeModel

/**
 * The upgrade request being filled in, handed between the upgrade screens and the submit screen.
 */
object Singleton {
    var body: UpgradeModel.Body? = null
}
