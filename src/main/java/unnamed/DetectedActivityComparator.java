package unnamed;

import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;

public final class DetectedActivityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        DetectedActivity detectedActivity = (DetectedActivity) obj;
        DetectedActivity detectedActivity2 = (DetectedActivity) obj2;
        ApiPreconditions.checkNotNull(detectedActivity);
        ApiPreconditions.checkNotNull(detectedActivity2);
        int compareTo = Integer.valueOf(detectedActivity2.OooOO0()).compareTo(Integer.valueOf(detectedActivity.OooOO0()));
        return compareTo == 0 ? Integer.valueOf(detectedActivity.OooOO0O()).compareTo(Integer.valueOf(detectedActivity2.OooOO0O())) : compareTo;
    }
}
