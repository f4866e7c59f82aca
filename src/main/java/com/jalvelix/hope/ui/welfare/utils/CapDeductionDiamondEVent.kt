/*
 * Empty marker event that CallNativeTools posts after the deductionDiamond camp event.
 */
package com.jalvelix.hope.ui.welfare.utils

class CapDeductionDiamondEVent {
}
