/*
 * Holds one ad request as immutable public fields and writes it to a Parcel for transport between
 * processes. The constructor swaps a null mediationExtras, customTargeting or testDeviceIds for an
 * empty Bundle or list, so readers of those three need no null check. equals and hashCode cover
 * the same fields and leave mediationConfig out of both. writeToParcel tags each field with an id
 * from 1 to 25, and AdRequestParcelCreator reads the same ids back into the constructor, so the
 * two must change together.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.m1_2;

import com.google.android.gms.internal.ads.j60;

import common.ObjectUtils;

import safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdRequestParcel extends AbstractSafeParcelable {

    /**
     * Rebuilds instances from a parcel. Its field ids must stay in step with writeToParcel.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();

    /**
     * Written as field id 1, and AdRequestFactory sets it to 8.
     */
    public final int versionCode;

    @Deprecated
    public final long birthday;

    public final Bundle mediationExtras;

    @Deprecated
    public final int gender;

    /**
     * Null when AdRequestFactory saw no keywords, and otherwise an unmodifiable list.
     */
    public final List keywords;

    public final boolean isTestDevice;

    /**
     * AdRequestFactory never sets this below -1.
     */
    public final int maxAdLength;

    public final boolean isDesignedForFamilies;

    public final String contentUrl;

    public final AdSizeParcel adSize;

    public final Location location;

    public final String adUnitId;

    public final Bundle customTargeting;

    /**
     * Unlike the other two bundles, this one is stored as given and may be null.
     */
    public final Bundle adNetworkExtras;

    public final List neighboringContentUrls;

    public final String searchQuery;

    public final String publisherProvidedId;

    @Deprecated
    public final boolean isDebugMode;

    public final SearchArgs mediationConfig;

    /**
     * AdRequestFactory sets this to -1.
     */
    public final int requestType;

    public final String requestId;

    /**
     * Never null after construction, since the constructor replaces null with an empty list.
     */
    public final List testDeviceIds;

    public final int orientation;

    public final String publisherSignals;

    public final int ttl;

    public AdRequestParcel(int versionCode, long birthday, Bundle mediationExtras, int gender, List keywords, boolean isTestDevice, int maxAdLength, boolean isDesignedForFamilies, String contentUrl, AdSizeParcel adSize, Location location, String adUnitId, Bundle customTargeting, Bundle adNetworkExtras, List neighboringContentUrls, String searchQuery, String publisherProvidedId, boolean isDebugMode, SearchArgs mediationConfig, int requestType, String requestId, List testDeviceIds, int orientation, String publisherSignals, int ttl) {

        this.versionCode = versionCode;
        this.birthday = birthday;
        // A null bundle becomes an empty one, so code that reads this field need not check for
        // null.
        this.mediationExtras = mediationExtras == null ? new Bundle() : mediationExtras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.maxAdLength = maxAdLength;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.contentUrl = contentUrl;
        this.adSize = adSize;
        this.location = location;
        this.adUnitId = adUnitId;
        this.customTargeting = customTargeting == null ? new Bundle() : customTargeting;
        this.adNetworkExtras = adNetworkExtras;
        this.neighboringContentUrls = neighboringContentUrls;
        this.searchQuery = searchQuery;
        this.publisherProvidedId = publisherProvidedId;
        this.isDebugMode = isDebugMode;
        this.mediationConfig = mediationConfig;
        this.requestType = requestType;
        this.requestId = requestId;
        this.testDeviceIds = testDeviceIds == null ? new ArrayList<>() : testDeviceIds;
        this.orientation = orientation;
        this.publisherSignals = publisherSignals;
        this.ttl = ttl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        // Bundles are compared through j60.j and other references through ObjectUtils.isEqual.
        // mediationConfig is not compared.
        return this.versionCode == adRequestParcel.versionCode && this.birthday == adRequestParcel.birthday && j60.j(this.mediationExtras, adRequestParcel.mediationExtras) && this.gender == adRequestParcel.gender && ObjectUtils.isEqual(this.keywords, adRequestParcel.keywords) && this.isTestDevice == adRequestParcel.isTestDevice && this.maxAdLength == adRequestParcel.maxAdLength && this.isDesignedForFamilies == adRequestParcel.isDesignedForFamilies && ObjectUtils.isEqual(this.contentUrl, adRequestParcel.contentUrl) && ObjectUtils.isEqual(this.adSize, adRequestParcel.adSize) && ObjectUtils.isEqual(this.location, adRequestParcel.location) && ObjectUtils.isEqual(this.adUnitId, adRequestParcel.adUnitId) && j60.j(this.customTargeting, adRequestParcel.customTargeting) && j60.j(this.adNetworkExtras, adRequestParcel.adNetworkExtras) && ObjectUtils.isEqual(this.neighboringContentUrls, adRequestParcel.neighboringContentUrls) && ObjectUtils.isEqual(this.searchQuery, adRequestParcel.searchQuery) && ObjectUtils.isEqual(this.publisherProvidedId, adRequestParcel.publisherProvidedId) && this.isDebugMode == adRequestParcel.isDebugMode && this.requestType == adRequestParcel.requestType && ObjectUtils.isEqual(this.requestId, adRequestParcel.requestId) && ObjectUtils.isEqual(this.testDeviceIds, adRequestParcel.testDeviceIds) && this.orientation == adRequestParcel.orientation && ObjectUtils.isEqual(this.publisherSignals, adRequestParcel.publisherSignals) && this.ttl == adRequestParcel.ttl;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, again leaving out mediationConfig.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.versionCode), Long.valueOf(this.birthday), this.mediationExtras, Integer.valueOf(this.gender), this.keywords, Boolean.valueOf(this.isTestDevice), Integer.valueOf(this.maxAdLength), Boolean.valueOf(this.isDesignedForFamilies), this.contentUrl, this.adSize, this.location, this.adUnitId, this.customTargeting, this.adNetworkExtras, this.neighboringContentUrls, this.searchQuery, this.publisherProvidedId, Boolean.valueOf(this.isDebugMode), Integer.valueOf(this.requestType), this.requestId, this.testDeviceIds, Integer.valueOf(this.orientation), this.publisherSignals, Integer.valueOf(this.ttl)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is passed to m1_2.D after the last field, so every field write
        // must come between the two calls.
        int headerStart = m1_2.w(parcel, 20293);
        // Each fixed-width field is preceded by m1_2.G with its id and 4, or 8 for the long
        // birthday.
        m1_2.G(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        m1_2.G(parcel, 2, 8);
        parcel.writeLong(this.birthday);
        m1_2.l(parcel, 3, this.mediationExtras);
        m1_2.G(parcel, 4, 4);
        parcel.writeInt(this.gender);
        m1_2.r(parcel, 5, this.keywords);
        m1_2.G(parcel, 6, 4);
        // Booleans are written as int 1 or 0.
        parcel.writeInt(this.isTestDevice ? 1 : 0);
        m1_2.G(parcel, 7, 4);
        parcel.writeInt(this.maxAdLength);
        m1_2.G(parcel, 8, 4);
        parcel.writeInt(this.isDesignedForFamilies ? 1 : 0);
        // Strings, bundles, lists and nested parcelables go through m1_2 helpers that take only
        // the id, with no separate size call.
        m1_2.p(parcel, 9, this.contentUrl);
        m1_2.o(parcel, 10, this.adSize, flags);
        m1_2.o(parcel, 11, this.location, flags);
        m1_2.p(parcel, 12, this.adUnitId);
        m1_2.l(parcel, 13, this.customTargeting);
        m1_2.l(parcel, 14, this.adNetworkExtras);
        m1_2.r(parcel, 15, this.neighboringContentUrls);
        m1_2.p(parcel, 16, this.searchQuery);
        m1_2.p(parcel, 17, this.publisherProvidedId);
        m1_2.G(parcel, 18, 4);
        parcel.writeInt(this.isDebugMode ? 1 : 0);
        m1_2.o(parcel, 19, this.mediationConfig, flags);
        m1_2.G(parcel, 20, 4);
        parcel.writeInt(this.requestType);
        m1_2.p(parcel, 21, this.requestId);
        m1_2.r(parcel, 22, this.testDeviceIds);
        m1_2.G(parcel, 23, 4);
        parcel.writeInt(this.orientation);
        m1_2.p(parcel, 24, this.publisherSignals);
        m1_2.G(parcel, 25, 4);
        parcel.writeInt(this.ttl);
        m1_2.D(parcel, headerStart);
    }
}
