package com.fennora.loyaltyapp.ui.promomodule.formbuilder

/**
 * An entry FormBuilder.build lays out.
 */
open class FormObject
