/*
 * Orders strings by their position in MobileAdsSettings.SORT_ORDER.
 */
package ads.client;

import mobileads.MobileAdsSettings;

import java.util.Comparator;
import java.util.List;

public final class IndexComparator implements Comparator {

    public static final IndexComparator INSTANCE = new IndexComparator();

    /**
     * A string missing from the list gets index -1, so it sorts before every listed one.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        List list = MobileAdsSettings.SORT_ORDER;
        return list.indexOf((String) obj) - list.indexOf((String) obj2);
    }

}
