/*
 * Holds an AdMob banner id with its AdSize, which defaults to AdSize.BANNER, and is not
 * collapsable unless set.
 */
package com.mobile.monetization.admob.models.banner

import com.google.android.gms.ads.AdSize

data class AdmobBannerAdInfo(
    override val id: String,
    val adSize: AdSize = AdSize.BANNER,
    val isCollapsable: Boolean = false
) : BannerAdInfo()
