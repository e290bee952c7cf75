// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue, written for this project.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
    boolean asBoolean();
    long asLong();
    int getSource();
}
