package com.jalvelix.hope.ui.hopeLink.model

import java.io.Serializable

/**
 * The user's relation counts shown on the hope-link pages: guardians (friends), fans and
 * companions. Cached in the session and passed between the link pages.
 */
class LinkCount : Serializable {
    var friendCount = 0
    var fansCount = 0
    var companionCount = 0
}
