package com.jalvelix.hope.ui.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The ways a user's account can be recovered: the bound mobile, mail and QQ. Parcelable so the
 * login page can hand it to the recovery page.
 */
@Parcelize
class FinAccount(
    var mobile: String? = null,
    var mail: String? = null,
    var qq: String? = null
) : Parcelable
