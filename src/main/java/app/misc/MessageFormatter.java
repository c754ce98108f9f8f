/*
 * Collects small static helpers for code tables, string building, ASN.1 and parcel handling, and
 * implements three callback interfaces by delegation: errors are ignored, JSON parsing goes to
 * JsonModel.parse and component creation goes to FirebaseInstallationsRegistrar.a.
 */
package app.misc;

import android.os.Parcel;
import android.util.JsonReader;
import android.util.SparseArray;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.IOException;
import java.security.Key;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import app.brands.BrandCodes;
import app.components.ComponentCreator;
import app.components.ComponentProvider;
import app.dynamic.ObjectWrapper;
import app.event.ErrorListener;
import app.json.JsonModel;

public final class MessageFormatter implements ErrorListener, JsonModel.ObjectParser, ComponentCreator {
    /**
     * Codes 2 to 5 map to one less, so 2 gives 1 and 5 gives 4, while code 1 maps to 65535; any
     * other code throws NullPointerException.
     */
    public static int mapCode(int code) {
        switch (code) {
            case 1:
                return 65535;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
        }
        throw null;
    }

    /**
     * True for codes 4 and 5, false for 1 to 3, and a NullPointerException for anything else.
     */
    public static boolean isKnownType(int code) {
        switch (code) {
            case 1:
            case 2:
            case 3:
                return false;
            case 4:
            case 5:
                return true;
        }
        throw null;
    }

    /**
     * Unlike the two methods above, an unlisted code does not throw but returns the four-letter
     * string null.
     */
    public static String nameOf(int code) {
        switch (code) {
            case 1:
                return "Unknown";
            case 2:
                return "LLQ";
            case 3:
                return "UL";
            case 4:
                return "NSID";
            case 5:
                return "Owner";
            default:
                return "null";
        }
    }

    /**
     * Appends the five values in argument order to a builder seeded with s and returns it for
     * further appends.
     */
    public static StringBuilder buildDescription(String s, int i, String i2, int i3, String s2) {
        return new StringBuilder(s)
                .append(i)
                .append(i2)
                .append(i3)
                .append(s2);
    }

    @Override
    public final void onError(Exception exc) {

    }

    @Override
    public final Object parseJson(JsonReader jsonReader) throws IOException {
        return JsonModel.parse(jsonReader);
    }

    @Override
    public final Object createComponent(ComponentProvider provider) {
        return FirebaseInstallationsRegistrar.a(provider);
    }

    public static String appendMessage(Exception exc, StringBuilder sb) {
        sb.append(exc.getMessage());
        return sb.toString();
    }

    public static String concatWithInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String appendKeyClass(Key key, StringBuilder sb, String str) {
        sb.append(key.getClass());
        sb.append(str);
        return sb.toString();
    }

    public static String appendTagNo(ASN1TaggedObject aSN1TaggedObject, StringBuilder sb) {
        sb.append(aSN1TaggedObject.getTagNo());
        return sb.toString();
    }

    /**
     * Registers str under the builder's text with the OID appended, then returns a new builder
     * holding str2 so the caller can start the next name.
     */
    public static StringBuilder registerAlgorithm(StringBuilder sb, ASN1ObjectIdentifier aSN1ObjectIdentifier, ConfigurableProvider configurableProvider, String str, String str2) {
        sb.append(aSN1ObjectIdentifier);
        configurableProvider.addAlgorithm(sb.toString(), str);
        return new StringBuilder().append(str2);
    }

    /**
     * Adds the first vector to the second as one DER sequence and returns a fresh empty vector for
     * the next group.
     */
    public static ASN1EncodableVector wrapSequence(ASN1EncodableVector aSN1EncodableVector, ASN1EncodableVector aSN1EncodableVector2) {
        aSN1EncodableVector2.add(new DERSequence(aSN1EncodableVector));
        return new ASN1EncodableVector();
    }

    /**
     * The parcel is recycled right after the binder is read, so the caller must not touch it
     * again.
     */
    public static ObjectWrapper readBinder(Parcel parcel) {
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * A null argument passes; anything else throws ClassCastException.
     */
    public static void rejectNonNull(Object arr) {
        if (arr != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Both decoded lists go into the same array, so if i equals i2 the second list replaces the
     * first.
     */
    public static void putDecodedPair(String str, SparseArray sparseArray, int i, String str2, int i2) {
        sparseArray.put(i, BrandCodes.toCodeList(str));
        sparseArray.put(i2, BrandCodes.toCodeList(str2));
    }
}
