// Stand-in for the Oops! No Internet library (not served by any registry): told when the connection state changes.
package org.imaginativeworld.oopsnointernet.callbacks;

public interface ConnectionCallback {
    void hasActiveConnection(boolean hasActiveConnection);
}
