/*
 * Holds membership state for a purchase screen and prepares its pay options for display.
 * getVipLevel reads the stored cp user and the session user to set isVip, isDiamondVip, isPartner
 * and forEverVip, and derives vipYearTime from the years of the VIP start and end times. Assigning
 * payTypeList first recomputes canBuyPartner and canShowForEverVip from the new list.
 * setPayListData then uses those two flags to give each entry a background, title and subtitle, so
 * the flags must be set before that step runs.
 */
package com.jalvelix.hope.ui.pay.viewmodel

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.ClubPayedValue
import com.jalvelix.hope.api.model.PayType
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.utils.UserSession

class BuyVipVm : BaseViewModel() {
    var isVip = false
    var isDiamondVip = false
    var canBuyPartner = false
    var forEverVip = false
    var vipYearTime = 0

    var isPartner = false
    var canShowForEverVip = false
    /**
     * isVip is reassigned on each call, but isDiamondVip and isPartner are only ever set to true
     * here. If there is no cp user, the method returns without changing anything.
     */
    fun getVipLevel() {
        val cpUser = CpUserSession.getCpUser() ?: return

        isVip = cpUser.isVip

        if (UserSession.getUser().vipLevel == 3) {
            isDiamondVip = true
            forEverVip = true
        }

        if (UserSession.getUser().partnerLevel >= 5) {
            isPartner = true
            forEverVip = true
            isVip = true
        }

        //vip
        if (isVip && !forEverVip) {
            if (!(cpUser.vipEndTime == null && cpUser.vipStartTime == null)) {
                try {
                    // Takes the first four characters of each time string as a year. For example,
                    // a start of 2020 and an end of 2099 give vipYearTime 79, which sets
                    // forEverVip to true. A null time, a short string or a non-numeric string
                    // throws into the catch, leaving vipYearTime and forEverVip unchanged.
                    val year =
                        cpUser.vipStartTime!!.substring(0, 4).toInt()
                    val year2 =
                        cpUser.vipEndTime!!.substring(0, 4).toInt()
                    vipYearTime = year2 - year

                    if (vipYearTime < 50) forEverVip = false
                    else forEverVip = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }
    }

    var payTypeList: List<PayType> = ArrayList()
        set(payTypeList) {
            field = payTypeList
            // canBuyPartner and canShowForEverVip are reset on every assignment, so both reflect
            // only the current list.
            canBuyPartner = false
            canShowForEverVip = false
            // Any entry with payType 28 sets canBuyPartner and any entry with payType 11 sets
            // canShowForEverVip. Duplicates change nothing, and an empty list leaves both flags
            // false.
            for (type in payTypeList) {
                if (type.payType == 28) {
                    canBuyPartner = true
                }
                if (type.payType == 11) {
                    canShowForEverVip = true
                }
            }
            // Runs after the loop so the entries are decorated using the flags for this list.
            setPayListData(field)
        }
    var clubPayed: ClubPayedValue? = null
    var btnJoinEnable = true
    var payTypeModel: PayType? = null

    /**
     * Changes the PayType objects in place, and entries with any other payType are left untouched.
     */
    private fun setPayListData(mPayTypeList: List<PayType>) {
        for (type in mPayTypeList) {
            // For 10 and 24, each of the four flag combinations picks its own background. For 11,
            // a background is only set when canShowForEverVip is true, and for 28 only when
            // canBuyPartner is true; otherwise myBackgroundSrc keeps its earlier value.
            if (type.payType == 10) {
                if (!canShowForEverVip && !canBuyPartner) {
                    type.myBackgroundSrc = R.drawable.bg_support_type_v1_one_year
                } else if (canShowForEverVip && !canBuyPartner) {
                    type.myBackgroundSrc = R.drawable.bg_support_type_v2_one_year
                } else if (!canShowForEverVip && canBuyPartner) {
                    type.myBackgroundSrc = R.drawable.bg_support_type_v3_one_year
                } else if (canShowForEverVip && canBuyPartner) {
                    type.myBackgroundSrc = R.drawable.bg_support_type_v4_one_year
                }
                type.myPayTitle = "hope club"
                type.myPaySubTitle = "享有hope会员特权（成长营除外）\n加入hope，与优秀小伙伴一起成长"
            } else if (type.payType == 11) {
                if (canShowForEverVip && !canBuyPartner) {
                    type.myBackgroundSrc = R.drawable.bg_support_type_v2_forever
                } else if (canShowForEverVip && canBuyPartner) {
                    type.myBackgroundSrc = R.drawable.bg_support_type_v4_forever
                }
                type.myPayTitle = "hope club"
                type.myPaySubTitle = "享有hope会员特权（成长营除外）\n加入hope，与优秀小伙伴一起成长"
            } else if (type.payType == 24) {
                if (!canShowForEverVip && !canBuyPartner) {
                    type.myBackgroundSrc = R.drawable.bg_support_type_v1_diamod
                } else if (canShowForEverVip && !canBuyPartner) {
                    type.myBackgroundSrc = R.drawable.bg_support_type_v2_diamond
                } else if (!canShowForEverVip && canBuyPartner) {
                    type.myBackgroundSrc = R.drawable.bg_support_type_v3_diamod
                } else if (canShowForEverVip && canBuyPartner) {
                    type.myBackgroundSrc = R.drawable.bg_support_type_v4_diamod
                }
                type.myPayTitle = "diamond camp"
                type.myPaySubTitle = "终身免费参加成长营\n有人陪伴，从此不再孤单"
            } else if (type.payType == 28) {
                if (!canShowForEverVip && canBuyPartner) {
                    type.myBackgroundSrc = R.drawable.bg_support_type_v3_partner
                } else if (canShowForEverVip && canBuyPartner) {
                    type.myBackgroundSrc = R.drawable.bg_support_type_v4_partner
                }
                type.myPayTitle = "copartner"
                type.myPaySubTitle = "扶持hope一起成长\n限有收入的hopers参与"
            }
        }
    }

    fun getClubPayed_2(): Float {
        return 0f
    }
}
