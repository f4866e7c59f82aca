/*
 * Declares an empty ViewModel that holds no state or behavior of its own.
 */
package com.jalvelix.hope

import androidx.lifecycle.ViewModel

class LoginPhontViewModel : ViewModel() {

}
