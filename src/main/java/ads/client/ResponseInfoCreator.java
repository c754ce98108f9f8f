package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        String field2 = null;
        AdSizeParcel[] field8 = null;
        boolean field5 = false;
        boolean field9 = false;
        boolean field10 = false;
        boolean field11 = false;
        boolean field12 = false;
        boolean field13 = false;
        boolean field14 = false;
        boolean field15 = false;
        boolean field16 = false;
        int field3 = 0;
        int field4 = 0;
        int field6 = 0;
        int field7 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    field2 = SafeParcelReader.d(parcel, header);
                    break;
                case '\u0003':
                    field3 = SafeParcelReader.k(parcel, header);
                    break;
                case '\u0004':
                    field4 = SafeParcelReader.k(parcel, header);
                    break;
                case '\u0005':
                    field5 = SafeParcelReader.i(parcel, header);
                    break;
                case '\u0006':
                    field6 = SafeParcelReader.k(parcel, header);
                    break;
                case '\u0007':
                    field7 = SafeParcelReader.k(parcel, header);
                    break;
                case '\b':
                    field8 = SafeParcelReader.g(parcel, header, AdSizeParcel.CREATOR);
                    break;
                case '\t':
                    field9 = SafeParcelReader.i(parcel, header);
                    break;
                case '\n':
                    field10 = SafeParcelReader.i(parcel, header);
                    break;
                case '\u000b':
                    field11 = SafeParcelReader.i(parcel, header);
                    break;
                case '\f':
                    field12 = SafeParcelReader.i(parcel, header);
                    break;
                case '\r':
                    field13 = SafeParcelReader.i(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.i(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.i(parcel, header);
                    break;
                case 16:
                    field16 = SafeParcelReader.i(parcel, header);
                    break;
                default:
                    SafeParcelReader.n(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new AdSizeParcel(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdSizeParcel[size];
    }
}
