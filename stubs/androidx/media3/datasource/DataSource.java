// Stand-in for media3-datasource's DataSource (an AAR), named only as a type here.
package androidx.media3.datasource;

public interface DataSource {}
