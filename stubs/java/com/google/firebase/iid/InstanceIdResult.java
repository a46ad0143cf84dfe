// Stand-in for Firebase instance ids (outside service): the id and the push token of this installation.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
