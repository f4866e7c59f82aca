/*
 * An open, empty class, so its instances carry no data.
 */
package com.jalvelix.hope.ui.man.fragment

open class CampSelectEvent {
}
