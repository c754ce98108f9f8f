/*
 * Binder interface with one call that takes a string and two wrapped objects.
 */
package ads.client;

import android.os.IInterface;

import dynamic.ObjectWrapper;

public interface OutOfContextTester extends IInterface {
    void testOutOfContext(String str, ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2);

}
