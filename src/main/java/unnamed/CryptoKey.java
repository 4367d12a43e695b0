package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

/** A versioned key with parameters. */
public interface CryptoKey extends MessageLiteOrBuilder {

    /**
     * Returns the key parameters.
     */
    public KeyParams getParams();

    public com.google.crypto.tink.shaded.protobuf.ByteString getOutputPrefix();

    public boolean hasIdRequirement();

    /**
     * This interface enforces no range for the version.
     */
    public int getVersion();
}
