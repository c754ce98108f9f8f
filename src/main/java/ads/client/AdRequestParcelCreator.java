package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        int versionCode = 0;
        long birthday = 0;
        Bundle mediationExtras = null;
        int gender = 0;
        ArrayList<String> keywords = null;
        boolean isTestDevice = false;
        int maxAdLength = 0;
        boolean isDesignedForFamilies = false;
        String contentUrl = null;
        AdSizeParcel adSize = null;
        Location location = null;
        String adUnitId = null;
        Bundle customTargeting = null;
        Bundle adNetworkExtras = null;
        ArrayList<String> neighboringContentUrls = null;
        String searchQuery = null;
        String publisherProvidedId = null;
        boolean isDebugMode = false;
        SearchArgs mediationConfig = null;
        int requestType = 0;
        String requestId = null;
        ArrayList<String> testDeviceIds = null;
        int orientation = 0;
        String publisherSignals = null;
        int ttl = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    versionCode = SafeParcelReader.k(parcel, readInt);
                    break;
                case 2:
                    birthday = SafeParcelReader.l(parcel, readInt);
                    break;
                case 3:
                    mediationExtras = SafeParcelReader.a(parcel, readInt);
                    break;
                case 4:
                    gender = SafeParcelReader.k(parcel, readInt);
                    break;
                case 5:
                    keywords = SafeParcelReader.f(parcel, readInt);
                    break;
                case 6:
                    isTestDevice = SafeParcelReader.i(parcel, readInt);
                    break;
                case 7:
                    maxAdLength = SafeParcelReader.k(parcel, readInt);
                    break;
                case 8:
                    isDesignedForFamilies = SafeParcelReader.i(parcel, readInt);
                    break;
                case '\t':
                    contentUrl = SafeParcelReader.d(parcel, readInt);
                    break;
                case '\n':
                    adSize = (AdSizeParcel) SafeParcelReader.c(parcel, readInt, AdSizeParcel.CREATOR);
                    break;
                case 11:
                    location = (Location) SafeParcelReader.c(parcel, readInt, Location.CREATOR);
                    break;
                case '\f':
                    adUnitId = SafeParcelReader.d(parcel, readInt);
                    break;
                case '\r':
                    customTargeting = SafeParcelReader.a(parcel, readInt);
                    break;
                case '\u000e':
                    adNetworkExtras = SafeParcelReader.a(parcel, readInt);
                    break;
                case '\u000f':
                    neighboringContentUrls = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\u0010':
                    searchQuery = SafeParcelReader.d(parcel, readInt);
                    break;
                case '\u0011':
                    publisherProvidedId = SafeParcelReader.d(parcel, readInt);
                    break;
                case '\u0012':
                    isDebugMode = SafeParcelReader.i(parcel, readInt);
                    break;
                case '\u0013':
                    mediationConfig = (SearchArgs) SafeParcelReader.c(parcel, readInt, SearchArgs.CREATOR);
                    break;
                case '\u0014':
                    requestType = SafeParcelReader.k(parcel, readInt);
                    break;
                case '\u0015':
                    requestId = SafeParcelReader.d(parcel, readInt);
                    break;
                case '\u0016':
                    testDeviceIds = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\u0017':
                    orientation = SafeParcelReader.k(parcel, readInt);
                    break;
                case '\u0018':
                    publisherSignals = SafeParcelReader.d(parcel, readInt);
                    break;
                case '\u0019':
                    ttl = SafeParcelReader.k(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.n(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new AdRequestParcel(versionCode, birthday, mediationExtras, gender, keywords, isTestDevice, maxAdLength, isDesignedForFamilies, contentUrl, adSize, location, adUnitId, customTargeting, adNetworkExtras, neighboringContentUrls, searchQuery, publisherProvidedId, isDebugMode, mediationConfig, requestType, requestId, testDeviceIds, orientation, publisherSignals, ttl);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
