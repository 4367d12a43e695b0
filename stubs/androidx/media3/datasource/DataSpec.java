// Stand-in for media3-datasource's DataSpec (an AAR), named only as a type here.
package androidx.media3.datasource;

public class DataSpec {}
