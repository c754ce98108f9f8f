/*
 * One class whose four untyped fields are reused for unrelated jobs, chosen by the constructor and
 * then by which methods are called. With argument 1 it keeps fragments: an added list whose
 * changes lock on the list itself, an active map from fragment key e to a holder whose field c is
 * the fragment, and a map of saved bundles. With any other int it holds the IndexedMap of
 * dependency edges that visitGraphNode walks. With no arguments it is a builder whose key size,
 * tag size, hash type and variant are checked by buildParameters, while buildKey reads the same
 * fields as other types.
 */
package app.compat;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.k_2;

import com.google.android.gms.internal.ads.ba0;
import com.google.android.gms.internal.ads.lf1;
import com.google.android.gms.internal.ads.mt;
import com.google.android.gms.internal.ads.o90;
import com.google.android.gms.internal.ads.v12;
import com.google.android.gms.internal.ads.w12;
import com.google.android.gms.internal.ads.x12;
import com.google.android.gms.internal.ads.z90;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.view.RetainedFragmentRegistry;

import app.collection.IndexedMap;

public final class FragmentStore {
    /**
     * Field types depend on the constructor, and each method casts the field it needs, so calling
     * a method on an instance built for another role throws ClassCastException or
     * NullPointerException.
     */
    public Object dependencies;
    public Object activeFragments;
    public Object savedStates;
    public Object addedFragments;

    public FragmentStore() {
        this.activeFragments = null;
        this.savedStates = null;
        this.addedFragments = null;
        // Presets the variant, so a new builder needs key size, tag size and a hash type in
        // addedFragments before buildParameters succeeds.
        this.dependencies = w12.e;
    }

    public FragmentStore(int i) {
        if (i != 1) {
            this.activeFragments = new lf1(10);
            this.savedStates = new IndexedMap<>();
            this.addedFragments = new ArrayList();
            this.dependencies = new HashSet();
            return;
        }
        this.addedFragments = new ArrayList();
        this.activeFragments = new HashMap();
        this.savedStates = new HashMap();

    }

    /**
     * Leaves all four fields null, so they must be assigned before any method is used.
     */
    public FragmentStore(int i, int i1) {
    }

    public final void addFragment(Fragment fragment) {
        // Adding the same fragment twice throws instead of listing it twice; after the add, flag l
        // is set true, and removeFragment clears it.
        if (((ArrayList) this.addedFragments).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (((ArrayList) this.addedFragments)) {
            ((ArrayList) this.addedFragments).add(fragment);
        }
        fragment.l = true;
    }

    public final void removeFragment(Fragment fragment) {
        synchronized (((ArrayList) this.addedFragments)) {
            ((ArrayList) this.addedFragments).remove(fragment);
        }
        fragment.l = false;
    }

    public final Fragment getFragment(String str) {
        // A missing key and a key whose holder was nulled by makeInactive both give null.
        k_2 stateManager = (k_2) ((HashMap) this.activeFragments).get(str);
        if (stateManager != null) {
            return stateManager.c;
        }
        return null;
    }

    public final Fragment findFragmentByTag(String str) {
        // Depth-first over active holders in HashMap order: a fragment matches when its e equals
        // str, otherwise the search recurses into the store reached through v.c, and the first
        // non-null result wins. A null str throws NullPointerException.
        for (k_2 stateManager : (Collection<k_2>) ((HashMap) this.activeFragments).values()) {
            if (stateManager != null) {
                Fragment fragment = stateManager.c;
                if (!str.equals(fragment.e)) {
                    fragment = fragment.v.c.findFragmentByTag(str);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    public final ArrayList getFragments() {
        ArrayList arrayList = new ArrayList();
        // Null slots left by makeInactive become null entries, so the list size equals the map
        // size; getActiveList below skips them.
        for (k_2 stateManager : (Collection<k_2>) ((HashMap) this.activeFragments).values()) {
            if (stateManager != null) {
                arrayList.add(stateManager.c);
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    public final ArrayList getActiveList() {
        ArrayList arrayList = new ArrayList();
        for (k_2 stateManager : (Collection<k_2>) ((HashMap) this.activeFragments).values()) {
            if (stateManager != null) {
                arrayList.add(stateManager);
            }
        }
        return arrayList;
    }

    public final List getAddedFragments() {
        // An empty list gives the shared immutable empty list; otherwise a copy is taken under the
        // lock, so callers can iterate while fragments are added or removed.
        if (((ArrayList) this.addedFragments).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (((ArrayList) this.addedFragments)) {
            return new ArrayList((ArrayList) this.addedFragments);
        }
    }

    public final void makeActive(k_2 stateManager) {
        Fragment fragment = stateManager.c;
        String str = fragment.e;
        // A key that already has a non-null holder is left untouched, so the first holder wins; a
        // key nulled by makeInactive can be filled again.
        if (((HashMap) this.activeFragments).get(str) != null) {
            return;
        }
        ((HashMap) this.activeFragments).put(fragment.e, stateManager);
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    public final void makeInactive(k_2 stateManager) {
        Fragment fragment = stateManager.c;
        // Retained fragments leave the registry before the identity check, so this happens even
        // when the map holds a different holder.
        if (fragment.C) {
            ((RetainedFragmentRegistry) this.dependencies).removeRetained(fragment);
        }
        String str = fragment.e;
        // Only the exact holder stored under the key is cleared, and the key stays in the map with
        // a null value instead of being removed.
        if (((HashMap) this.activeFragments).get(str) != stateManager) {
            return;
        }
        if (((HashMap) this.activeFragments).put(fragment.e, null) == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    public final Bundle putSavedState(Bundle bundle, String str) {
        // A null bundle deletes the entry; both paths return the previous bundle for the key, or
        // null if there was none.
        if (bundle != null) {
            return (Bundle) ((HashMap) this.savedStates).put(str, bundle);
        }
        return (Bundle) ((HashMap) this.savedStates).remove(str);
    }

    /**
     * Checks run in a fixed order: key size, tag size, hash type and variant must be set, then key
     * size at least 16 and tag size at least 10, then the tag cap for the hash type. For example
     * key 32, tag 16 with v12.d passes, tag 40 with v12.d fails, and tag 40 with v12.e passes.
     */
    public final x12 buildParameters() throws GeneralSecurityException {
        Integer num = (Integer) this.activeFragments;
        if (num == null) {
            throw new GeneralSecurityException("key size is not set");
        } else if (((Integer) this.savedStates) == null) {
            throw new GeneralSecurityException("tag size is not set");
        } else if (((v12) this.addedFragments) == null) {
            throw new GeneralSecurityException("hash type is not set");
        } else if (((w12) this.dependencies) == null) {
            throw new GeneralSecurityException("variant is not set");
        } else if (num.intValue() < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", ((Integer) this.activeFragments)));
        } else if (((Integer) this.savedStates).intValue() < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", ((Integer) this.savedStates)));
        } else if (((v12) this.addedFragments) == v12.b) {
            if (((Integer) this.savedStates).intValue() > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", ((Integer) this.savedStates)));
            } else {
                return new x12(((Integer) this.activeFragments).intValue(), ((Integer) this.savedStates).intValue(), ((w12) this.dependencies), ((v12) this.addedFragments));
            }
        } else if (((v12) this.addedFragments) == v12.c) {
            if (((Integer) this.savedStates).intValue() > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", ((Integer) this.savedStates)));
            } else {
                return new x12(((Integer) this.activeFragments).intValue(), ((Integer) this.savedStates).intValue(), ((w12) this.dependencies), ((v12) this.addedFragments));
            }
        } else if (((v12) this.addedFragments) == v12.d) {
            if (((Integer) this.savedStates).intValue() > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", ((Integer) this.savedStates)));
            } else {
                return new x12(((Integer) this.activeFragments).intValue(), ((Integer) this.savedStates).intValue(), ((w12) this.dependencies), ((v12) this.addedFragments));
            }
        } else if (((v12) this.addedFragments) == v12.e) {
            if (((Integer) this.savedStates).intValue() > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", ((Integer) this.savedStates)));
            } else {
                return new x12(((Integer) this.activeFragments).intValue(), ((Integer) this.savedStates).intValue(), ((w12) this.dependencies), ((v12) this.addedFragments));
            }
        } else if (((v12) this.addedFragments) == v12.f) {
            if (((Integer) this.savedStates).intValue() > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", ((Integer) this.savedStates)));
            } else {
                return new x12(((Integer) this.activeFragments).intValue(), ((Integer) this.savedStates).intValue(), ((w12) this.dependencies), ((v12) this.addedFragments));
            }
        } else {
            throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
        }
    }

    public final z90 buildKey() {
        // The Long and String fields go through mt.k with their classes before construction; the
        // o90 and ba0 fields are passed as they are.
        mt.k(Long.class, (Long) this.addedFragments);
        mt.k(String.class, (String) this.dependencies);
        return new z90((o90) this.activeFragments, (ba0) this.savedStates, (Long) this.addedFragments, (String) this.dependencies);
    }

    public final void setKeySize(int i) {
        this.activeFragments = i;
    }

    public final void setTagSize(int i) {
        this.savedStates = i;
    }

    /**
     * Depth-first topological visit: arrayList collects finished nodes and hashSet holds nodes on
     * the current path. A node is appended only after every node listed for it in savedStates, so
     * edges a->[b], b->[] visited from a give [b, a]; a->[b], b->[a] throws, and a finished node
     * returns at once, so shared dependencies appear once.
     */
    public final void visitGraphNode(Object obj, ArrayList arrayList, HashSet hashSet) {
        if (arrayList.contains(obj)) {
            return;
        }
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        ArrayList arrayList2 = (ArrayList) ((IndexedMap) this.savedStates).getOrDefault(obj, null);
        if (arrayList2 != null) {
            for (int i = 0; i < arrayList2.size(); i++) {
                visitGraphNode(arrayList2.get(i), arrayList, hashSet);
            }
        }
        // The node leaves the path before it is marked finished, keeping hashSet limited to the
        // current recursion chain.
        hashSet.remove(obj);
        arrayList.add(obj);
    }
}
