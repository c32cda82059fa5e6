package manager

import app.skit.utils.AdsCache

/** The play page's name for the local pool of self-video ads. */
typealias LocalAdsManager = AdsCache
