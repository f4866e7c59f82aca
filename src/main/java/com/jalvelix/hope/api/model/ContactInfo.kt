package com.jalvelix.hope.api.model

/**
 * A contact of the phone's address book sent to find friends: the name and the phone number.
 */
data class ContactInfo(var name: String? = null, var phone: String? = null)
