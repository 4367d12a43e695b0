// Stand-in for Play services' DetectedActivity (play-services-location, an AAR):
// an activity the user is doing and how sure the detector is of it.
package com.google.android.gms.location;

public class DetectedActivity {
    private final int type;
    private final int confidence;

    public DetectedActivity(int type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }

    /** The confidence, 0 to 100. */
    public int getConfidence() {
        return confidence;
    }

    /** The activity type. */
    public int getType() {
        // Returned unchecked; Play services maps out-of-range types to UNKNOWN.
        return type;
    }
}
