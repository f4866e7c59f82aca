/*
 * An empty class with only a no-argument constructor and no fields.
 */
package com.jalvelix.hope.ui.accompany.eventBus

class DeskTopCpChange {

    constructor()

}
