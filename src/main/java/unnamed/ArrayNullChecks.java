package unnamed;

public final class ArrayNullChecks {
    /**
     * Checks that elements in the array from indices 0 to (exclusively) maxIndex are non-null.
     *
     * @param array The array to be checked.
     * @param maxIndex The maximum index of elements that will be checked for non-null values.
     */
    public static Object[] requireNoNulls(Object[] array, int maxIndex) {
        // A maxIndex of zero or less checks nothing, and one beyond the length throws
        // ArrayIndexOutOfBoundsException.
        for (int idx = 0; idx < maxIndex; idx++) {
            if (array[idx] == null) {
                // If array contains null at this index, throw NullPointerException.
                throw new NullPointerException("at index " + idx);
            }
        }
        // The same array is returned.
        return array;
    }
}
