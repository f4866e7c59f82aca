/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.jalvelix.hope.ui.commentInfo.base

interface BottomViewClickListener
