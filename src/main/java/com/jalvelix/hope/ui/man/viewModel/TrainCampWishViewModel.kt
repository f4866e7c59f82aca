/*
 * Declares a ViewModel that holds no state and defines no methods.
 */
package com.jalvelix.hope.ui.man.viewModel

import androidx.lifecycle.ViewModel

class TrainCampWishViewModel : ViewModel()
