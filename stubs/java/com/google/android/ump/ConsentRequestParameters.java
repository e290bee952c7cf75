// Stand-in for the UMP SDK's ConsentRequestParameters, written for this project.
package com.google.android.ump;

// No consent is ever required here, so the debug settings change nothing.
public class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
