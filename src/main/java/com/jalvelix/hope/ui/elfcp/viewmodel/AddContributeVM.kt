/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package com.jalvelix.hope.ui.elfcp.viewmodel

import androidx.lifecycle.ViewModel

class AddContributeVM : ViewModel() {

}
