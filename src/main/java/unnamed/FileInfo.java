/*
 * Holds a fixed description of a file (path, name, size, content bytes and Uri) and can convert it
 * to a map keyed by strings. A mutable nested builder collects the same fields through chainable
 * setters and hands them to the constructor.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;

public class FileInfo {
    public final String path;
    public final String name;
    public final long size;
    public final byte[] bytes;
    public final Uri uri;

    public FileInfo(String path, String name, Uri uri,long size, byte[] bytes) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.bytes = bytes;
        this.uri = uri;
    }

    public HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("path", path);
        map.put("name", name);
        // The long size is autoboxed to a Long in the map.
        map.put("size", size);
        map.put("bytes", bytes);
        // The Uri is stored under "identifier" as its string form. A null uri makes toMap throw a
        // NullPointerException.
        map.put("identifier", uri.toString());

        return map;
    }

    public static class FileInfoBuilder {
        public String path;
        public String name;
        public Uri uri;
        public long size;
        public byte[] bytes;

        public FileInfoBuilder() { }

        /**
         * Any field that was never set keeps its Java default: null references and a size of 0.
         */
        public FileInfo build() {
            return new FileInfo(this.path, this.name, this.uri, this.size, this.bytes);
        }

        public FileInfoBuilder setBytes(byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        public FileInfoBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public FileInfoBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        public FileInfoBuilder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public FileInfoBuilder setSize(long size) {
            this.size = size;
            return this;
        }
    }

}
