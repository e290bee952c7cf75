// Stand-in for Firebase Remote Config's ConfigUpdateListenerRegistration, written for this project.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
