// Stand-in for Firebase Instance ID's result type (see FirebaseInstanceId here).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
