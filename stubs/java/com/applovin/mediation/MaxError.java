// Stand-in for AppLovin MAX's MaxError, written for this project.
package com.applovin.mediation;

public interface MaxError {
    int getCode();
    String getMessage();
}
