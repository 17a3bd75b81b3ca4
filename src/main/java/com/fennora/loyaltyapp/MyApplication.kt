/*
 * Application class extending MultiDexApplication so multidex support is installed at startup.
 */
package com.fennora.loyaltyapp

import androidx.multidex.MultiDexApplication

class MyApplication : MultiDexApplication(){
}
