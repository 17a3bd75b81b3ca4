package com.fennora.loyaltyapp

import androidx.fragment.app.Fragment

/**
 * Base tab and page: it shows its views through its LangActivity host, so they come in the
 * saved language.
 */
open class LangFragment : Fragment()
