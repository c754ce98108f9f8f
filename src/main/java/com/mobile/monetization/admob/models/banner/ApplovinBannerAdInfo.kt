/*
 * Holds an AppLovin MAX banner id with its MaxAdFormat, which defaults to MaxAdFormat.BANNER, and
 * is not adaptive unless set.
 */
package com.mobile.monetization.admob.models.banner

import com.applovin.mediation.MaxAdFormat

data class ApplovinBannerAdInfo(
    override val id: String,
    val adFormat: MaxAdFormat = MaxAdFormat.BANNER,
    val isAdaptive: Boolean = false
) : BannerAdInfo()
