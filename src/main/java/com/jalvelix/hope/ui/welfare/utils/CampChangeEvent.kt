/*
 * Event class whose string type argument is accepted but never stored.
 */
package com.jalvelix.hope.ui.welfare.utils

class CampChangeEvent(type: String)
