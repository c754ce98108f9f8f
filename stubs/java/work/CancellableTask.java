// Stand-in for the Firebase Messaging background job that RokuTaskRunnable's merged copy (kind 4)
// performs on the SDK's executor; any failure is dropped by that caller.
package work;

public interface CancellableTask {
    void perform() throws Exception;
}
