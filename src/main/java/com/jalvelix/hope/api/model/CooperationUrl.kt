package com.jalvelix.hope.api.model

/**
 * The cooperation entry of the side menu: its title and the url of its picture and page.
 * A data class, so two answers compare (and print) by their values.
 */
data class CooperationUrl(var title: String? = null, var url: String? = null)
