package com.android.billingclient.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import unnamed.ResponseCodeFormatter;

public final class ResponseInfo {
  public int responseCode;

  public String debugMessage;

  public static class Builder {
    public int responseCode;

    /**
     * Defaults to empty so build() without setDebugMessage yields no null message; responseCode
     * defaults to 0.
     */
    public String debugMessage = "";

    public Builder() {}

    @NotNull
    public ResponseInfo build() {
      // Each call returns a new instance, so later setter calls leave earlier results unchanged.
      ResponseInfo responseInfo = new ResponseInfo();
      ResponseInfo.setResponseCode(responseInfo, this.responseCode);
      ResponseInfo.setDebugMessage(responseInfo, this.debugMessage);
      return responseInfo;
    }

    @NotNull
    public Builder setDebugMessage(@NotNull String debugMessage) {
      this.debugMessage = debugMessage;
      return this;
    }

    @NotNull
    public Builder setResponseCode(int responseCode) {
      this.responseCode = responseCode;
      return this;
    }

    /**
     * The marker is never read; it only selects this overload, which delegates to the no-arg
     * constructor.
     */
    public Builder(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }

  @NotNull
  public static Builder newBuilder() {
    return new Builder(null);
  }

  public static void setDebugMessage(ResponseInfo responseInfo, String debugMessage) {
    responseInfo.debugMessage = debugMessage;
  }

  public static void setResponseCode(ResponseInfo responseInfo, int responseCode) {
    responseInfo.responseCode = responseCode;
  }

  @NotNull
  public String getDebugMessage() {
    return this.debugMessage;
  }

  public int getResponseCode() {
    return this.responseCode;
  }

  @Override
  @NotNull
  public String toString() {
    return "Response Code: "
        + ResponseCodeFormatter.format(this.responseCode)
        + ", Debug Message: "
        + this.debugMessage;
  }
}
