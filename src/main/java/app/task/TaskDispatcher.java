/*
 * Two-method contract: dispatch takes a TaskResult, and execute takes an Executor together with an
 * ActivityComponent.
 */
package app.task;

import java.util.concurrent.Executor;

import result.TaskResult;

public interface TaskDispatcher {

    void dispatch(TaskResult result);

    void execute(Executor executor, ActivityComponent comp);
}
