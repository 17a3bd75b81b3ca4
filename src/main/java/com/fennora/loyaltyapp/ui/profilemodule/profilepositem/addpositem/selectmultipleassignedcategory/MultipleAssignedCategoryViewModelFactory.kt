/*
 * Declares a class with no constructor parameters, fields or methods.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem.selectmultipleassignedcategory

class MultipleAssignedCategoryViewModelFactory() {
}
