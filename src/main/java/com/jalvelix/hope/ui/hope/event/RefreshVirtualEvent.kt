/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.jalvelix.hope.ui.hope.event

class RefreshVirtualEvent{

}
