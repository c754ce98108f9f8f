// Stand-in for com.connectsdk.service.command.ServiceCommandError (Connect SDK): why a connection
// or a command failed.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    public ServiceCommandError(String message) {
        super(message);
    }
}
