/*
 * Declares RefreshScanCount, a class with no fields or methods.
 */
package com.jalvelix.hope.ui.accompany.model

class RefreshScanCount
