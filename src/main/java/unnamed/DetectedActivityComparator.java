/*
 * Orders detected activities by confidence from highest to lowest, breaking ties by ascending
 * activity type; arguments that are not DetectedActivity fail at the cast.
 */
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
        // Operands are swapped so higher confidence sorts first: 80 against 50 gives a negative
        // result.
        int compareTo = Integer.valueOf(detectedActivity2.getConfidence()).compareTo(Integer.valueOf(detectedActivity.getConfidence()));
        return compareTo == 0 ? Integer.valueOf(detectedActivity.getType()).compareTo(Integer.valueOf(detectedActivity2.getType())) : compareTo;
    }
}
