// Stand-in for the AppLovin SDK's configuration, written for this project: the app only keeps one.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {}
