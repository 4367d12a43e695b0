// Stand-in for Glide's RequestManager (Glide is an AAR): starts bitmap requests.
package com.bumptech.glide;

public final class RequestManager {
    private final Glide glide;

    RequestManager(Glide glide) {
        this.glide = glide;
    }

    public RequestBuilder asBitmap() {
        return new RequestBuilder(glide);
    }
}
