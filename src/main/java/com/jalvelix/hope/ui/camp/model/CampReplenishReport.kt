/*
 * Parcelable record holding a camp name, a category and two audio counts, with a default for every
 * field.
 */
package com.jalvelix.hope.ui.camp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampReplenishReport(var category: Int = 0,
                               var campName: String? = "",
                               var totalAudioCount: Int = 1,
                               var userAudioCount: Int = 0) : Parcelable
